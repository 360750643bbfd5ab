/*
 * Turns the ad SDK's start callback into a suspended coroutine's result; a failure is logged with
 * its code and message before the coroutine resumes.
 */
package unnamed

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.solneto.xbqad.XbqAd
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the ad SDK start with true on success, false on failure. */
class SdkStartListener(private val continuation: CancellableContinuation<Boolean>) : TTAdSdk.Callback {
    override fun success() {
        // The isActive check skips a continuation that is already cancelled or resumed, since
        // resuming it a second time would throw.
        if (continuation.isActive) continuation.resume(true)
    }

    override fun fail(code: Int, msg: String?) {
        Log.d(XbqAd.TAG, "ad sdk start failed: $code $msg")
        if (continuation.isActive) continuation.resume(false)
    }
}
