/*
 * Routes callbacks from several interfaces to per-screen handlers. In attachCompleter, onItemClick
 * and onItemChildClick, kind picks a branch, and that branch casts target to the type it needs. A
 * kind paired with a target of another type therefore throws ClassCastException when the callback
 * fires. apply, getInterpolation and onApplyWindowInsets ignore kind and each cast target to one
 * fixed type.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.alipay.sdk.app.H5PayActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.ui.ArticleListFragment
import com.mitaro.wordmobile.ui.IndexFragment
import com.mitaro.wordmobile.ui.LikeFragment
import com.mitaro.wordmobile.ui.MobanFragment
import com.mitaro.wordmobile.ui.PlayCourseActivity
import com.mitaro.wordmobile.ui.filechooser.FileChooserActivity
import com.mitaro.wordmobile.ui.filechooser.WxQQFilesFragment
import com.shxcwl.docx.R
import com.solneto.libtinymceeditor.TinyToolbarSettingActivity
import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipAdapter
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import java.io.File
import com.solneto.libtinymceeditor.R as EditorR

/**
 * Dispatches each callback to the handler selected by [kind]; [target] is the
 * object that handler works on.
 */
class DelegatingListener(val kind: Int, val target: Any?) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, Interpolator, OnApplyWindowInsetsListener, ItemClickListener, ItemChildClickListener, ViewSource {
    @Override
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Only kinds 0 and 1 are named. Every other kind, such as 5, reaches the last branch and
        // needs a YuvToJpegProcessor target.
        when (kind) {
            0 -> {
                return Camera2CameraControl.h(target as Camera2CameraControl, completer)
            }

            1 -> {
                return Futures.a(target as ValueHolder, completer)
            }

            else -> {
                return YuvToJpegProcessor.a(target as YuvToJpegProcessor, completer)
            }
        }
    }

    @Override
    override fun apply(input: Any?): Any? {
        // Ignores kind: target must be a Context and input a CameraX, or the casts throw.
        return ProcessCameraProvider.d(target as Context, input as CameraX)
    }

    @Override
    override fun getInterpolation(input: Float): Float {
        // target is used as a String here, whatever kind is.
        return Transition.f(target as String, input)
    }

    @Override
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Both the stored target view and the view that received the insets are passed on,
        // together with the insets.
        return H5PayActivity.a(target as View, view, windowInsetsCompat)
    }

    @Override
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Kinds 6, 8, 9 and 14 are matched; any other kind, such as 7, is handled as a tap on the
        // VIP product list.
        when (kind) {
            6 -> {
                ArticleListFragment.onItemClick(target as ArticleListFragment, adapter, view, i)
            }
            8 -> {
                IndexFragment.onArticleItemClick(target as IndexFragment, adapter, view, i)
            }
            9 -> {
                val fragment = target as LikeFragment
                // The item comes from the fragment's recommendAdapter at position i, not from the
                // adapter argument.
                val item: OfficeVideo = fragment.recommendAdapter.getItem(i)
                val bundle = Bundle()
                // The tapped video goes into the bundle under the key video, which is passed along
                // with the PlayCourseActivity class.
                bundle.putParcelable("video", item)
                com.blankj.utilcode.util.a.d(PlayCourseActivity::class.java, bundle)
            }
            14 -> {
                XbqMineFragment.onItemClick(target as XbqMineFragment, adapter, view, i)
            }
            else -> {
                val activity = target as XbqVipActivity
                val vipAdapter: XbqVipAdapter = activity.vipAdapter
                // Both the old and the new product are refreshed. With A selected, tapping B sets
                // B and refreshes A, then B; with nothing selected, only B is refreshed.
                val previous: ProductVO? = vipAdapter.selectedProduct
                val selected: ProductVO = vipAdapter.getItem(i)
                vipAdapter.selectedProduct = selected
                if (previous != null) {
                    vipAdapter.refreshItem(previous)
                }
                vipAdapter.refreshItem(selected)
            }
        }
    }

    @Override
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Kinds 10 and 11 are matched; any other kind is treated as the toolbar settings screen.
        when (kind) {
            10 -> {
                MobanFragment.onItemChildClick(target as MobanFragment, adapter, view, i)
            }
            11 -> {
                val fragment = target as WxQQFilesFragment
                val item: File = fragment.fileAdapter.getItem(i)
                // Only taps on btnOpen act. The host activity must be a FileChooserActivity, and
                // requireActivity throws if the fragment is detached.
                if (view.id == R.id.btnOpen) {
                    (fragment.requireActivity() as FileChooserActivity).openFile(item)
                }
            }
            else -> {
                val activity = target as TinyToolbarSettingActivity
                // Other child views are ignored. A tap on item_show flips show, for example from
                // true to false, sets changed on the activity and rebinds row i.
                if (view.id == EditorR.id.item_show) {
                    val item: TinyToolbarItemBean = activity.toolbarAdapter.getItem(i)
                    item.show = !item.show
                    activity.changed = true
                    activity.toolbarAdapter.notifyItemChanged(i)
                }
            }
        }
    }
}
