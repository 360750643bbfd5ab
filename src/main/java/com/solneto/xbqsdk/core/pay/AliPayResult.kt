package com.solneto.xbqsdk.core.pay

class AliPayResult(raw: Map<String, String>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String = raw["result"] ?: ""
}
