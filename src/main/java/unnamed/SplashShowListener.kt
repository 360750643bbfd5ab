/*
 * Handles display events for one splash ad; only closing resumes the waiting coroutine, with true,
 * so a shown ad counts as success once it is dismissed.
 */
package unnamed

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.solneto.xbqad.XbqAd
import kotlin.coroutines.Continuation

class SplashShowListener(
    val ad: CSJSplashAd,
    val continuation: Continuation<in Boolean>
) : CSJSplashAd.SplashAdListener {


    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.d(XbqAd.TAG, "onSplashAdShow")
        // Reads this.ad, the instance given at construction, not the callback parameter of the
        // same name.
        val mediationManager: MediationBaseManager? = this.ad.mediationManager
        if (mediationManager != null && mediationManager.showEcpm != null) {
            // Reads the eCPM info of the ad being shown; the values are not used.
            mediationManager.showEcpm.ecpm
            mediationManager.showEcpm.sdkName
            mediationManager.showEcpm.slotId
        }
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        Log.d(XbqAd.TAG, "onSplashAdClick")
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        Log.d(XbqAd.TAG, "onSplashAdClose")
        // Any closeType resumes with true, because the value is never checked.
        continuation.resumeWith(Result.success(true))
    }
}
