/*
 * One process-wide object of mutable ad settings that any code can read and overwrite.
 */
package unnamed

/**
 * Ad settings parsed from the server's ad_config / ad_show_config by XbqAd.initMediationAdSdk.
 */
object AdConfig {
    val configMap = mutableMapOf<String, String>()
    val showConfig = mutableMapOf<String, Boolean>()
    /**
     * Until overwritten, the type is "csj", ids are empty and both switches are off.
     */
    var adType = "csj"
    var appId = ""
    var kpCodeId = ""
    var bannerCodeId = ""
    var kpSwitch = false
    var isBannerEnabled = false

    /** A place is off only when ad_show_config names it with a value other than "1". */
    fun isEnabledFor(tag: String): Boolean = showConfig[tag] != false
}
