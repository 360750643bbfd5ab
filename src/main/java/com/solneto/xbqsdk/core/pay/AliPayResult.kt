/*
 * Wraps the payV2 result map; missing keys become empty strings, so neither property is ever null.
 */
package com.solneto.xbqsdk.core.pay

/** What PayTask.payV2 answers: resultStatus ("9000" paid, "6001" cancelled, ...) and result. */
class AliPayResult(raw: Map<String, String>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String = raw["result"] ?: ""
}
