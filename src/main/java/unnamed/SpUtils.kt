package unnamed

import android.content.SharedPreferences
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

/** A preferences file on blankj's SPUtils ("" = its default file), with the SharedPreferences as [sp]. */
class SpUtils private constructor(private val name: String) {
    val sp: SharedPreferences get() = Utils.getApp().getSharedPreferences(name.ifBlank { "spUtils" }, 0)

    fun put(key: String, value: Boolean, commit: Boolean) = SPUtils.getInstance(name).put(key, value, commit)

    companion object {
        @JvmStatic
        fun getInstance(name: String) = SpUtils(name)
    }
}
