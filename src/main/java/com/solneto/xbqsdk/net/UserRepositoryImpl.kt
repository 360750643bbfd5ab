/*
 * Carries out account and config calls against CommonApi and keeps local state in step: a
 * successful login or token refresh saves the returned LoginVO through UserManager, account
 * deletion or a 401 refresh logs out, and sysConfig results go to SysConfigs.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.FeedbackDto
import com.solneto.xbqsdk.net.common.dto.LoginDto
import com.solneto.xbqsdk.net.common.vo.LoginVO
import unnamed.CommonApi
import unnamed.SysConfigs
import unnamed.UserManager
import unnamed.UserRepository

class UserRepositoryImpl(private val commonApi: CommonApi) : UserRepository {

    override suspend fun login(userName: String, password: String): DataResponse<LoginVO> =
        commonApi.login(LoginDto(userName, password)).also { if (it.success()) UserManager.save(it.data) }

    override suspend fun refreshUserToken(): ApiResponse {
        // Without a saved login there is nothing to refresh, so it reports success without a
        // network call.
        if (!UserManager.isLogin()) return ApiResponse.ok()
        val resp = commonApi.refreshToken()
        // Only a refused answer ends the session; a network failure keeps the saved login.
        if (resp.success()) UserManager.save(resp.data) else if (resp.code == 401) UserManager.logout()
        return resp
    }

    /**
     * A successful answer with null data still saves, as an empty map.
     */
    override suspend fun refreshAd(): ApiResponse =
        commonApi.sysConfig().also { if (it.success()) SysConfigs.save(it.data ?: emptyMap()) }

    override suspend fun deleteAccount(): ApiResponse =
        commonApi.deleteAccount().also { if (it.success()) UserManager.logout() }

    override suspend fun feedback(content: String, contact: String): ApiResponse =
        commonApi.feedback(FeedbackDto(content, contact))
}
