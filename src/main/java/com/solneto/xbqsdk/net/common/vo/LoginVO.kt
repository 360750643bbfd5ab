/*
 * Returned by login and token refresh; every field defaults to an empty value.
 */
package com.solneto.xbqsdk.net.common.vo

class LoginVO(
    val token: String = "", val userId: Long = 0, val userName: String = "",
    val userFeatures: List<UserFeatureVO> = emptyList()
)
