/*
 * Request body naming one video collection by its id.
 */
package com.solneto.xbqsdk.net.officeeditor.dto

class CollectionVideosDto(val collectionId: Long)
