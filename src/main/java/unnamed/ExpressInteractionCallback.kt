/*
 * Only a successful render changes the container. Clicks, shows and render failures leave it as it
 * is.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** Puts the rendered banner into its container. */
class ExpressInteractionCallback(private val container: ViewGroup) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {}
    override fun onAdShow(view: View?, type: Int) {}
    override fun onRenderFail(view: View?, msg: String?, code: Int) {}
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        // Old views are removed first, so banners never stack. The rendered view is added only
        // when it is non-null.
        container.removeAllViews()
        view?.let { container.addView(it) }
    }
}
