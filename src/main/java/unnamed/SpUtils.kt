/*
 * Wraps one named SharedPreferences file of the application; each getInstance call makes a new
 * wrapper, and only a boolean put is offered.
 */
package unnamed

import android.content.SharedPreferences
import com.solneto.xbqsdk.XbqSdk

/** A preferences file of the app ("" = the default "spUtils" file, as blankj's SPUtils names it). */
class SpUtils private constructor(name: String) {
    /**
     * Mode 0 is private. A blank name, spaces included, falls back to the spUtils file.
     */
    val sp: SharedPreferences = XbqSdk.application.getSharedPreferences(name.ifBlank { "spUtils" }, 0)

    fun put(key: String, value: Boolean, commit: Boolean) =
        sp.edit().putBoolean(key, value).run { if (commit) commit() else apply() }

    companion object {
        @JvmStatic
        fun getInstance(name: String) = SpUtils(name)
    }
}
