/*
 * An ApiResponse that also holds a typed payload, null in the failures built here.
 */
package com.solneto.xbqsdk.net.base

class DataResponse<T>(code: Int = 0, message: String? = null, var data: T? = null) : ApiResponse(code, message) {
    companion object {
        /**
         * Unlike ApiResponse.ok(), this sets message to "ok".
         */
        @JvmStatic fun <T> success(data: T) = DataResponse(0, "ok", data)
        @JvmStatic fun <T> fail(msg: String?) = DataResponse<T>(-1, msg)
        @JvmStatic fun <T> fail(code: Int, msg: String?) = DataResponse<T>(code, msg)
    }
}
