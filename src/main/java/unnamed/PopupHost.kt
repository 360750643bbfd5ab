package unnamed

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.solneto.libtinymceeditor.TinyEditorActivity
import com.solneto.libtinymceeditor.TinyEditorCallback
import java.lang.ref.WeakReference

/**
 * Base class for a popup anchored to a view. Its collaborators are held weakly;
 * [isAttached] tells whether all of them are still alive.
 */
abstract class PopupHost(
    anchor: View,
    activity: TinyEditorActivity,
    host: ToolbarHost?,
    callback: TinyEditorCallback?,
) {
    val activityRef = WeakReference<FragmentActivity>(activity)
    val hostRef = WeakReference(host)
    val callbackRef = WeakReference(callback)
    val anchorRef = WeakReference(anchor)

    /**
     * Both specs are taken once at construction in UNSPECIFIED mode, so the decor view size is
     * only a hint. Before layout it is 0.
     */
    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.window.decorView.width, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.window.decorView.height, View.MeasureSpec.UNSPECIFIED)

    var popupWindow: PopupWindow? = null

    abstract fun show()

    abstract fun dismiss()

    /**
     * A null host or callback makes this false from the start, since a weak reference to null
     * never yields a value.
     */
    fun isAttached() = activityRef.get() != null && hostRef.get() != null && callbackRef.get() != null && anchorRef.get() != null
}
