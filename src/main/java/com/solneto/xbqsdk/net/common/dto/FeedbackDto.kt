/*
 * Request body of CommonApi.feedback, as built by UserRepositoryImpl.feedback.
 */
package com.solneto.xbqsdk.net.common.dto

class FeedbackDto(val content: String, val contact: String)
