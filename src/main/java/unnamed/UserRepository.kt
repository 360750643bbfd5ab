/*
 * Declares the suspending account calls: login returns the login data, while token refresh, config
 * reload, account deletion and feedback return a plain response. Each must be called from a
 * coroutine.
 */
package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO

/** The user's account on the maker's server; results also update UserManager and SysConfigs. */
interface UserRepository {
    suspend fun login(userName: String, password: String): DataResponse<LoginVO>

    /** New token and the user's current features; a refused token logs the user out. */
    suspend fun refreshUserToken(): ApiResponse

    /** Reloads the system config, which carries the ad settings. */
    suspend fun refreshAd(): ApiResponse

    suspend fun deleteAccount(): ApiResponse

    suspend fun feedback(content: String, contact: String): ApiResponse
}
