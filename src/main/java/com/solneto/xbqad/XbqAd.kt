/*
 * Initializes the ad SDK once from two comma-separated key=value option strings, and shows a
 * splash ad in a container the caller supplies. initMediationAdSdk parses the options into
 * AdConfig's shared fields, then inits and starts TTAdSdk. showKpAd reads those AdConfig fields
 * together with kpEnabled, so it can only request an ad after initialization has filled them. Both
 * functions turn callback-based SDK calls into suspend functions through
 * suspendCancellableCoroutine.
 */
package com.solneto.xbqad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdConfig
import unnamed.CustomController
import unnamed.SdkStartListener
import unnamed.SplashLoadListener

object XbqAd {
    const val TAG = "xbqad"

    /**
     * 开屏广告是否开启
     */
    @JvmField
    var kpEnabled = false

    const val TIMEOUT_MS = 5000

    /**
     * Returns true at once if the SDK is already ready. Otherwise the continuation goes to
     * SdkStartListener, and nothing else in that branch resumes it.
     */
    suspend fun initMediationAdSdk(context: Context, opts: Map<String, String>): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (!TTAdSdk.isSdkReady()) {
                // Splits on both the ASCII and the full-width comma, then keeps only entries with
                // exactly one "=": "type=csj,app=1，kp=2" yields three pairs, while "x" or "a=b=c"
                // are dropped.
                val configArr = (opts["ad_config"] ?: "")
                    .run { split(",", "，") }
                    .map { it.split("=") }
                    .filter { it.size == 2 }
                val configMap = AdConfig.configMap
                configArr.forEach {
                    configMap[it[0]] = it[1]
                }
                // A missing type falls back to "csj" and missing ids to an empty string; an empty
                // id makes the splash and banner checks skip loading.
                AdConfig.adType = configMap["type"] ?: "csj"
                AdConfig.appId = configMap["app"] ?: ""
                AdConfig.kpCodeId = configMap["kp"] ?: ""
                AdConfig.bannerCodeId = configMap["banner"] ?: ""

                val adShowConfigArr = (opts["ad_show_config"] ?: "")
                    .run { split(",", "，") }
                    .map { it.split("=") }
                    .filter { it.size == 2 }

                val showConfigMap = AdConfig.showConfig
                adShowConfigArr.forEach {
                    // Only the exact value "1" counts as on, so "true" becomes false.
                    showConfigMap[it[0]] = "1" == it[1]
                }
                AdConfig.kpSwitch = showConfigMap["kp"] ?: false
                AdConfig.isBannerEnabled = showConfigMap["banner"] ?: false

                val appCtx = context.applicationContext
                val config =
                    TTAdConfig.Builder().appId(AdConfig.appId).appName(appCtx.run {
                        applicationInfo.loadLabel(packageManager).toString()
                    }).useMediation(false).allowShowNotify(true).themeStatus(0)
                        .supportMultiProcess(false).customController(CustomController(true, false))
                        .build()
                TTAdSdk.init(appCtx, config)
                TTAdSdk.start(SdkStartListener(continuation))
                continuation.invokeOnCancellation {}
            } else {
                continuation.resume(true)
            }
        }
    }

    /**
     * TODO 改函数会进行三次重试
     */
    suspend fun showKpAd(activity: Activity, rootView: FrameLayout): Boolean {
        // Each pass suspends until one attempt resolves, and the first true ends the loop, so at
        // most three requests are made.
        repeat(3) {
            Log.d(TAG, "showKpAd times: $it")
            val showed = suspendCancellableCoroutine<Boolean> { continuation ->
                if (kpEnabled && AdConfig.kpSwitch && AdConfig.appId.isNotEmpty() && AdConfig.kpCodeId.isNotEmpty()) {
                    val adSlot = AdSlot.Builder().setCodeId(AdConfig.kpCodeId)
                        .setImageAcceptedSize(rootView.width, rootView.height).setAdLoadType(
                            TTAdLoadType.LOAD
                        ).setAdCount(1).build()
                    val mttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                    mttAdNative.loadSplashAd(
                        adSlot, SplashLoadListener(continuation, rootView), TIMEOUT_MS
                    )
                    continuation.invokeOnCancellation {
                        Log.d(TAG, "showKpAdInternal onCancel")
                    }
                    // Returning here skips the resume(false) below, which would otherwise resume
                    // the continuation twice.
                    return@suspendCancellableCoroutine
                }
                continuation.resume(false)
            }
            if (showed) {
                return true
            }
        }
        return false
    }
}
