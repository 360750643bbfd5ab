/*
 * Shows a single express banner ad sized to this view's width. load checks the AdConfig switches
 * and the SDK state, stores the code id and calls loadAd. Because loadAd needs a non-zero width,
 * onSizeChanged and onAttachedToWindow call it again once layout gives the view a size. The loaded
 * ad is kept in mTTAd, which blocks further loads until onDetachedFromWindow destroys and clears
 * it, and the loading flag stops overlapping requests.
 */
package com.solneto.xbqad.csj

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
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdConfig
import unnamed.DislikeCallback
import unnamed.ExpressInteractionCallback

class TTBannerView : FrameLayout {
    private var codeId = ""
    private var mttAdNative: TTAdNative? = null
    var mTTAd: TTNativeExpressAd? = null
    private var activityRef: WeakReference<Activity>? = null
    private var adTag = "bannerview"
    private val loading = AtomicBoolean(false)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Creates the native loader lazily and caches it, but returns null while the SDK is not
     * initialized, in which case loadAd sends no request.
     */
    private fun getMTTAdNative(): TTAdNative? {
        if (mttAdNative == null) {
            mttAdNative = (if (TTAdSdk.isInitSuccess()) TTAdSdk.getAdManager() else null)?.run {
                createAdNative(context)
            }
        }
        return mttAdNative
    }

    fun load(activity: Activity, tag: String) {
        adTag = tag + "_banner"
        activityRef = WeakReference(activity)
        if (AdConfig.adType == "csj" && AdConfig.isBannerEnabled && AdConfig.appId.isNotEmpty() && AdConfig.bannerCodeId.isNotEmpty() && TTAdSdk.isInitSuccess() && AdConfig.isEnabledFor(
                tag
            )
        ) {
            codeId = AdConfig.bannerCodeId
            loadAd()
        }
    }

    private fun loadAd() {
        // codeId stays empty until load passes its checks, so size and attach callbacks that come
        // before that do nothing.
        if (loading.get() || codeId.isEmpty() || width == 0 || mTTAd != null) {
            return
        }
        loading.set(true)
        val metrics = context.resources.displayMetrics
        val width = width.toFloat()
        // A non-positive density is treated as 1 to avoid dividing by zero.
        val density = if (metrics.density <= 0) 1F else metrics.density
        // Banner size in dp, 600:90 aspect ratio
        val adWidth = (width / density + 0.5F).toInt().toFloat()
        val adHeight = (adWidth * 90F / 600F)
        val slot = AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1)
            .setExpressViewAcceptedSize(adWidth, adHeight)
            .setAdLoadType(TTAdLoadType.LOAD).build()
        getMTTAdNative()?.loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.e("TTBannerView", "onError: $message")
                loading.set(false)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    loading.set(false)
                    return
                }
                val ad = ads[0]
                mTTAd = ad
                ad.setExpressInteractionListener(ExpressInteractionCallback(this@TTBannerView))
                // The dislike callback is set only while the activity passed to load is still
                // reachable.
                activityRef?.get()?.let {
                    ad.setDislikeCallback(it, DislikeCallback(this@TTBannerView))
                }
                mTTAd?.render()
                loading.set(false)
                Log.d("TTBannerView", "onNativeExpressAdLoad: load success!")
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (width > 0 && AdConfig.isEnabledFor(adTag)) {
            loadAd()
        }
    }

    /**
     * Clearing mTTAd lets a later attach or size change load a fresh ad.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTTAd?.destroy()
        mTTAd = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && AdConfig.isEnabledFor(adTag)) {
            loadAd()
        }
    }
}
