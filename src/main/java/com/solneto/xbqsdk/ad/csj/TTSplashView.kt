/*
 * A FrameLayout that loads a full-screen splash ad from the TTAdSdk and reports through
 * onAdComplete when it is done. onSizeChanged calls loadAd once the view has a width. loadAd sizes
 * the ad slot to the whole screen and calls loadSplashAd with a 3000 ms timeout. When rendering
 * succeeds, the ad's view is shown in this layout, and closing it calls onAdComplete. A null ad, a
 * load failure or a render failure also calls onAdComplete, and failures show the SDK message as a
 * toast first.
 */
package com.solneto.xbqsdk.ad.csj

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import unnamed.AdConfig
import unnamed.DensityUtils

class TTSplashView (context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Read from AdConfig when the view is built. If it is empty, loadAd returns at once and none
     * of the callbacks that call onAdComplete are registered.
     */
    private var codeId: String = AdConfig.kpCodeId
    private var adNative: TTAdNative? = null
    private var splashView: View? = null
    /**
     * Called when the ad is closed, when render success brings a null ad, and when loading or
     * rendering fails.
     */
    var onAdComplete: (() -> Unit)? = null
    /**
     * Passed to loadSplashAd as its timeout.
     */
    private val timeoutMs = 3000

    private fun obtainAdNative(): TTAdNative? {
        if(adNative == null)
            adNative = if(TTAdSdk.isInitSuccess()) TTAdSdk.getAdManager()?.createAdNative(context) else null
        return adNative
    }

    fun loadAd(){
        if (codeId.isEmpty()) return
        if (width == 0) return

        val dm = context.resources.displayMetrics
        // A density of 0 or less falls back to 1, which avoids dividing by zero. For example, 1080
        // px at density 3 gives 360.5 dp after the added 0.5.
        val density = if (dm.density <= 0) 1.0f else dm.density
        val widthDp = dm.widthPixels / density + 0.5f

        val displayMetrics = context.applicationContext.resources.displayMetrics
        // This local width is in pixels and hides the view's own width. It is used only for the
        // image size.
        val width = displayMetrics.widthPixels
        var fullHeight = displayMetrics.heightPixels.toFloat()

        // getIdentifier returns 0 when the system dimen is absent, and then the height stays at
        // heightPixels. Otherwise the status bar height is added, for example 2340 + 72 = 2412 px.
        val resId: Int = context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            fullHeight += context.applicationContext.resources.getDimensionPixelSize(resId)
        }
        val height = fullHeight.toInt()

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(widthDp, DensityUtils.px2dp(context, height))
            .setImageAcceptedSize(width, height)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setSupportDeepLink(true)
            .build()

        obtainAdNative()?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {

                // A null ad is treated as finished, so the caller is not left waiting.
                if(splashAd == null){
                    onAdComplete?.invoke()
                    return
                }

                // remove
                if(splashView != null)
                    removeView(splashView)

                // 显示对象
                splashView = splashAd.splashView

                // The SDK places its splash view into this container.
                splashAd.showSplashView(this@TTSplashView)

                splashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener{
                    override fun onSplashAdShow(splashAd: CSJSplashAd?) {}
                    override fun onSplashAdClick(splashAd: CSJSplashAd?) {}

                    // Types 1 to 3 are only logged. Every close type, including unlisted ones,
                    // ends with onAdComplete.
                    override fun onSplashAdClose(splashAd: CSJSplashAd?, type: Int) {
                        when (type) {
                            1 -> {Log.d("TTSplashView", "开屏广告点击跳过 ")}
                            2 -> {Log.d("TTSplashView", "开屏广告点击倒计时结束")}
                            3 -> {Log.d("TTSplashView", "点击跳转")}
                        }
                        onAdComplete?.invoke()
                    }
                })

                // 下载类广告
                if (splashAd.interactionType == 4) {
                    splashAd.setDownloadListener(object: TTAppDownloadListener {
                        var hasShow: Boolean = false
                        override fun onIdle() {}
                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            if (!hasShow) {
                                Log.d("TTSplashView", "下载中...")
                                hasShow = true
                            }
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            Log.d("TTSplashView", "下载暂停...")
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            Log.d("TTSplashView", "下载失败...")
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            Log.d("TTSplashView", "下载完成...")
                        }

                        override fun onInstalled(
                            fileName: String,
                            appName: String
                        ) {
                            Log.d("TTSplashView", "安装完成...")
                        }
                    })
                }
            }

            // A failed load shows the SDK error text when one is given, then still completes.
            override fun onSplashLoadFail(err: CSJAdError?) {
                if (err != null) {
                    Toast.makeText(context, err.msg, Toast.LENGTH_SHORT).show()
                }
                onAdComplete?.invoke()
            }

            override fun onSplashRenderFail(splashAd: CSJSplashAd?, err: CSJAdError?) {
                if (err != null) {
                    Toast.makeText(context, err.msg, Toast.LENGTH_SHORT).show()
                }
                onAdComplete?.invoke()
            }

            // Load success needs no action here; the view is shown only after
            // onSplashRenderSuccess.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

        }, timeoutMs)
    }

    /**
     * Every change to a non-zero width starts a new loadAd; there is no guard against repeat
     * loads.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            loadAd()
        }
    }

}
