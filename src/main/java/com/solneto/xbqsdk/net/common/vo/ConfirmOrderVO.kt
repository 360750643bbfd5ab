package com.solneto.xbqsdk.net.common.vo

/** paymentData is handed to the payment SDK as is. */
class ConfirmOrderVO(val orderNo: String = "", val paymentData: String = "")
