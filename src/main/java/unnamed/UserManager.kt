package unnamed

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO

/** The logged-in user, kept in SharedPreferences "xbq_user" between runs. */
object UserManager {
    private var loginVO: LoginVO? = null
    private var loaded = false

    private fun sp() = XbqSdk.application.getSharedPreferences("xbq_user", Context.MODE_PRIVATE)

    fun getLoginVO(): LoginVO? {
        if (!loaded) {
            loaded = true
            loginVO = sp().getString("login_vo", null)?.let { GsonUtils.fromJson(it, LoginVO::class.java) }
        }
        return loginVO
    }

    fun save(vo: LoginVO?) {
        loginVO = vo
        loaded = true
        sp().edit().putString("login_vo", vo?.let { GsonUtils.toJson(it) }).commit()
    }

    fun isLogin() = getLoginVO() != null

    fun getUserId(): Long = getLoginVO()?.userId ?: 0

    fun token(): String = getLoginVO()?.token ?: ""

    fun logout() = save(null)
}
