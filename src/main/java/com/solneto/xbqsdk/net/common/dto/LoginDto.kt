/*
 * Request body of CommonApi.login, holding the name and password as given.
 */
package com.solneto.xbqsdk.net.common.dto

class LoginDto(val userName: String, val password: String)
