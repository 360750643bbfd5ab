/*
 * The four values a ConvertTaskVO's nullable state field can hold.
 */
package com.solneto.xbqsdk.net.docconvert.vo

enum class ConvertStateEnum { WAITING, RUNNING, SUCCESS, FAILED }
