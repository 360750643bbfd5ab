/*
 * Keeps the server's config as one JSON string map under the key map and reparses it from
 * preferences on every read. The enum lookups all go through get, which reads by the constant's
 * name and gives an empty string when the key is absent. Feature checks and the token and user id
 * are read from the stored login in UserManager.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** The server's system config (saved in SharedPreferences "xbq_sys_config") and the user's rights. */
object SysConfigs {
    private fun sp() = XbqSdk.application.getSharedPreferences("xbq_sys_config", Context.MODE_PRIVATE)

    fun stringMap(): Map<String, String> =
        GsonUtils.fromJson(sp().getString("map", "{}"), GsonUtils.getMapType(String::class.java, String::class.java))

    fun save(config: Map<String, String>) {
        // commit writes synchronously, so a read right after save sees the new map.
        sp().edit().putString("map", GsonUtils.toJson(config)).commit()
    }

    operator fun get(key: SysConfigEnum): String = getString(key.name, "")

    fun getConfig(key: SysConfigEnum) = get(key)

    fun getString(key: SysConfigEnum) = get(key)

    fun getString(key: String, default: String) = stringMap()[key] ?: default

    /**
     * toBoolean is true only for "true" in any letter case; empty or other text gives false.
     */
    fun getBoolean(key: SysConfigEnum) = get(key).toBoolean()

    /** True only for a feature the server lists for the logged-in user and that has not expired. */
    fun canUseFeature(name: String) =
        UserManager.getLoginVO()?.userFeatures?.any { it.feature == name && it.isValid() } == true

    fun token() = UserManager.token()

    fun userId() = UserManager.getUserId()
}
