/*
 * Stores the login as one JSON string and reparses it on each call, so isLogin, the user id and
 * the token always follow the last save. Saving null puts a null string, which removes the key,
 * and that is how logout clears the session; with no login the user id is 0 and the token empty.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO

/** The logged-in user, kept in SharedPreferences "xbq_user" between runs. */
object UserManager {
    private fun sp() = XbqSdk.application.getSharedPreferences("xbq_user", Context.MODE_PRIVATE)

    fun getLoginVO(): LoginVO? = sp().getString("login_vo", null)?.let { GsonUtils.fromJson(it, LoginVO::class.java) }

    fun save(vo: LoginVO?) {
        sp().edit().putString("login_vo", vo?.let { GsonUtils.toJson(it) }).commit()
    }

    fun isLogin() = getLoginVO() != null

    fun getUserId(): Long = getLoginVO()?.userId ?: 0

    fun token(): String = getLoginVO()?.token ?: ""

    fun logout() = save(null)
}
