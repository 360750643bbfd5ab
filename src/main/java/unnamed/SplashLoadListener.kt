/*
 * Links the splash ad's load and render callbacks to a suspended coroutine: a load or render
 * failure resumes it with false, and a successful render attaches SplashShowListener and shows the
 * ad in the given container, which leaves the final resume to that listener.
 */
package unnamed

import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.solneto.xbqad.XbqAd
import kotlin.coroutines.Continuation

class SplashLoadListener(
    val continuation: Continuation<Boolean>,
    val container: ViewGroup
) : TTAdNative.CSJSplashAdListener {

    /**
     * A successful load resumes nothing; the coroutine keeps waiting for a render callback.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        Log.d(XbqAd.TAG, "onSplashLoadSuccess ")
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        Log.d(XbqAd.TAG, "onSplashLoadFail,error:${error?.msg}")
        continuation.resumeWith(Result.success(false))
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        Log.d(XbqAd.TAG, "onSplashRenderSuccess: ")
        // With a null ad nothing is shown and this callback does not resume the continuation.
        if (ad != null) {
            //设置广告生命周期回调
            ad.setSplashAdListener(SplashShowListener(ad, continuation))
            ad.showSplashView(container)
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        Log.d(XbqAd.TAG, "onSplashRenderFail")
        continuation.resumeWith(Result.success(false))
    }
}
