package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.net.common.vo.LoginVO

/** The logged-in user, kept in SharedPreferences "xbq_user" between runs. */
object UserManager {
    private var loginVO: LoginVO? = null
    private var loaded = false

    private fun sp() = SPUtils.getInstance("xbq_user")

    fun getLoginVO(): LoginVO? {
        if (!loaded) {
            loaded = true
            loginVO = sp().getString("login_vo", "").takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, LoginVO::class.java) }
        }
        return loginVO
    }

    fun save(vo: LoginVO?) {
        loginVO = vo
        loaded = true
        if (vo == null) sp().remove("login_vo", true) else sp().put("login_vo", GsonUtils.toJson(vo), true)
    }

    fun isLogin() = getLoginVO() != null

    fun getUserId(): Long = getLoginVO()?.userId ?: 0

    fun token(): String = getLoginVO()?.token ?: ""

    fun logout() = save(null)
}
