package com.solneto.xbqsdk.core.pay

/** The map PayTask.payV2 answers with. */
class AliPayResult(map: Map<String, String>) {
    val resultStatus: String = map["resultStatus"] ?: ""
    val result: String = map["result"] ?: ""
    val memo: String = map["memo"] ?: ""
}
