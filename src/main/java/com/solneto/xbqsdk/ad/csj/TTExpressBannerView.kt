/*
 * A FrameLayout that asks the TTAdSdk for one express banner ad and renders it. loadBanner records
 * the tag and activity and, when AdConfig allows it, sets the code id and calls requestAd.
 * requestAd is also called from onAttachedToWindow and onSizeChanged, so a request can go out once
 * the view has a width. The loading flag and the mTTAd check stop overlapping or repeated
 * requests. Detaching destroys the ad and clears mTTAd, so a later attach or resize can request a
 * new one.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import unnamed.AdConfig
import unnamed.DislikeCallback
import unnamed.ExpressInteractionCallback
import unnamed.DensityUtils
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class TTExpressBannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var codeId: String = ""
    var mTTAd: TTNativeExpressAd? = null
    private var adNative: TTAdNative? = null
    /**
     * Held weakly so the view does not keep the activity alive; it is read only to attach the
     * dislike callback.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var bannerTag: String = "bannerview"

    // 防止多次请求广告
    private var loading: AtomicBoolean = AtomicBoolean(false)

    /**
     * Creates the TTAdNative once the SDK reports a successful init. Until then it returns null
     * and leaves adNative null, so a later call tries again.
     */
    private fun obtainAdNative(): TTAdNative? {
        if(adNative == null)
            adNative = if(TTAdSdk.isInitSuccess()) TTAdSdk.getAdManager()?.createAdNative(context) else null
        return adNative
    }

    /**
     * The tag and activity are stored even when the checks below fail, so later attach and size
     * callbacks still test the same tag.
     */
    fun loadBanner(tag: String, activity: Activity) {
        bannerTag = tag
        activityRef = WeakReference(activity)
        if(AdConfig.adType == "csj"
                && AdConfig.isBannerEnabled && AdConfig.appId.isNotEmpty() && AdConfig.bannerCodeId.isNotEmpty()
                && TTAdSdk.isInitSuccess()
                && AdConfig.isEnabledFor(tag)){
            codeId = AdConfig.bannerCodeId
            requestAd()
        }
    }

    fun requestAd() {
        // The flag blocks a second request while one is in flight. It is cleared on error, on an
        // empty answer and after a successful render.
        if (loading.get()) return

        if (codeId.isEmpty()) return
        // Width is 0 before layout; onSizeChanged calls back here once a real width exists.
        if (width == 0) return
        // Only one ad per view; onDetachedFromWindow clears this so a new request can pass.
        if (mTTAd != null) return
        loading.set(true)

        // 广告尺寸单位为 dp
        val widthDp = DensityUtils.px2dp(context, width)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                widthDp,
                90 * widthDp / 600
            ).setAdLoadType(TTAdLoadType.LOAD)
            .build()

        obtainAdNative()?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.e("TTExpressBannerView", "onError: $message")
                loading.set(false)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    loading.set(false)
                    return
                }
                // Only the first ad is used, matching the ad count of 1 set on the slot.
                mTTAd = ads[0]
                mTTAd?.setExpressInteractionListener(ExpressInteractionCallback(this@TTExpressBannerView))

                // 有dislike
                val activity = activityRef?.get()
                if(activity != null){
                    mTTAd?.setDislikeCallback(activity, DislikeCallback(this@TTExpressBannerView))
                }
                mTTAd?.render()
                // The flag is cleared once render has been started, not when the render result
                // arrives.
                loading.set(false)

                Log.d("TTExpressBannerView", "onNativeExpressAdLoad: load success!")
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (width > 0) {
            if(AdConfig.isEnabledFor(bannerTag)){
                requestAd()
            }
        }
    }

    /**
     * Destroying the ad and nulling the field lets a re-attached view pass the mTTAd check in
     * requestAd.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (mTTAd != null) {
            mTTAd?.destroy()
        }
        mTTAd = null
    }

    /**
     * Each resize to a non-zero width tries a request; the guards in requestAd drop it if an ad
     * exists or one is loading.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            if(AdConfig.isEnabledFor(bannerTag)){
                requestAd()
            }
        }
    }
}
