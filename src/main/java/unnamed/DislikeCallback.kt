/*
 * Picking any dislike reason removes all views from the container. Showing or cancelling the
 * dislike dialog leaves the banner in place.
 */
package unnamed

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike

/** Removes the banner when the user dislikes it. */
class DislikeCallback(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {}
    override fun onSelected(position: Int, value: String?, enforce: Boolean) = container.removeAllViews()
    override fun onCancel() {}
}
