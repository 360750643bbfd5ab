/*
 * Base result type of CommonApi calls, with factories for success and failure.
 */
package com.solneto.xbqsdk.net.base

/** The server's answer without data: code 0 is success, any other code carries a message. */
open class ApiResponse(var code: Int = 0, var message: String? = null) {
    fun success() = code == 0

    companion object {
        @JvmStatic fun ok() = ApiResponse()
        @JvmStatic fun fail(msg: String?) = ApiResponse(-1, msg)
        /**
         * Passing code 0 here builds a response that reports success.
         */
        @JvmStatic fun fail(code: Int, msg: String?) = ApiResponse(code, msg)
    }
}
