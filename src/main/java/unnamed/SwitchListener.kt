/*
 * One listener class that stands in for many callback types. Each interface method casts target to
 * the object its callback needs, and where one interface serves several screens, type picks the
 * branch. A wrong pairing of type and target fails with a ClassCastException at the cast. Item
 * clicks, fragment results, navigation selection and toolbar menu clicks act directly on the
 * activity or fragment in target; the other callbacks forward target and their arguments to helper
 * functions.
 */
package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.b
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Predicate
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.a
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.navigation.NavigationBarView
import com.mitaro.wordmobile.ui.CourseFragment
import com.mitaro.wordmobile.ui.IndexFragment
import com.mitaro.wordmobile.ui.MainActivity
import com.mitaro.wordmobile.ui.PlayCourseActivity
import com.mitaro.wordmobile.ui.filechooser.FileChooserActivity
import com.mitaro.wordmobile.ui.filechooser.MediaStoreFileFragment
import com.mitaro.wordmobile.ui.filechooser.StorageFileFragment
import com.shxcwl.docx.R
import com.solneto.xbqsdk.R as XbqR
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.io.File

class SwitchListener(val type: Int, val target: Any) : ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>, Predicate<Any?>, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, AccessibilityViewCommand, ItemClickListener, ViewSource, NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener {
    override fun onActivityResult(o: Any?) {
        b(this.target as (Any?) -> Unit, o)
    }

    /**
     * Type 1 resolves against a DeferrableSurface; every other type treats target as a
     * LiveDataObservable.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (this.type) {
            1 -> DeferrableSurface.b(this.target as DeferrableSurface, completer)
            else -> LiveDataObservable.d(this.target as LiveDataObservable, completer)
        }
    }

    /**
     * Type 3 tests a ClipData.Item with a platform Predicate; any other type checks a
     * UserFeatureVO against the string in target.
     */
    override fun test(t: Any?): Boolean {
        return when (this.type) {
            3 -> (this.target as java.util.function.Predicate<ClipData.Item>).test(t as ClipData.Item)
            else -> LoginVO.matchesFeature(this.target as String, t as UserFeatureVO)
        }
    }

    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        return InputConnectionCompat.a(this.target as View, inputContentInfoCompat, i, bundle)
    }

    override fun onFragmentResult(string: String, bundle: Bundle) {
        when (this.type) {
            5 -> a(this.target as (String, Bundle) -> Unit, string, bundle)
            else -> {
                val vipActivity = this.target as XbqVipActivity
                // A missing key becomes an empty string, and valueOf throws
                // IllegalArgumentException for it or for any name not in PayTypeEnum.
                val payType = PayTypeEnum.valueOf(bundle.getString("clickPayButton") ?: "")
                val product = vipActivity.viewModel.selectedProduct
                // With no selected product, a toast asks the user to choose a membership and no
                // payment starts.
                if (product == null) {
                    ToastUtils.b("请选择要购买的会员")
                } else {
                    val where = vipActivity.where
                    vipActivity.pay(where, product, payType)
                }
            }
        }
    }

    /**
     * Type 7 routes to CourseFragment; any other type goes to the recommendation handler of
     * PlayCourseActivity.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (this.type) {
            7 -> CourseFragment.onItemClick(this.target as CourseFragment, baseQuickAdapter, view, i)
            else -> PlayCourseActivity.onRecommendItemClick(this.target as PlayCourseActivity, baseQuickAdapter, view, i)
        }
    }

    /**
     * Type 8 goes to IndexFragment, 11 to the media-store file list, and any other type to the
     * storage file list.
     */
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (this.type) {
            8 -> IndexFragment.onVideoItemClick(this.target as IndexFragment, baseQuickAdapter, view, i)
            11 -> {
                val mediaStoreFileFragment = this.target as MediaStoreFileFragment
                // The item at i is read and cast to File before the view id is checked; only a
                // click on btnOpen returns it to the hosting FileChooserActivity.
                val file = mediaStoreFileFragment.getAdapter().getItem(i) as File
                if (view.id == R.id.btnOpen) {
                    (mediaStoreFileFragment.requireActivity() as FileChooserActivity).returnResultFile(file)
                }
            }
            else -> {
                val storageFileFragment = this.target as StorageFileFragment
                val file = storageFileFragment.getAdapter().getItem(i) as File
                if (view.id == R.id.btnOpen) {
                    (storageFileFragment.requireActivity() as FileChooserActivity).returnResultFile(file)
                }
            }
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val mainActivity = this.target as MainActivity
        // Maps tabs to pages without smooth scrolling: home 0, moban 1, course 2, mine 3; any
        // other id changes no page.
        when (menuItem.itemId) {
            R.id.action_course -> {
                mainActivity.binding.viewPager.setCurrentItem(2, false)
            }
            R.id.action_home -> {
                mainActivity.binding.viewPager.setCurrentItem(0, false)
            }
            R.id.action_mine -> {
                mainActivity.binding.viewPager.setCurrentItem(3, false)
            }

            R.id.action_moban -> {
                mainActivity.binding.viewPager.setCurrentItem(1, false)
            }
        }
        // Returning true marks the tapped item as selected, whatever its id.
        return true
    }

    override fun perform(view: View, commandArguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(this.target as BottomSheetDragHandleView, view, commandArguments)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val devInfoActivity = this.target as DevInfoActivity
        // Only action_copy copies the text of tvInfo; true is returned for every item.
        if (menuItem.itemId == XbqR.id.action_copy) {
            ClipboardHelper.copyText(
                devInfoActivity,
                (devInfoActivity.binding as XbqActivityDevInfoBinding).tvInfo
                    .text
                    .toString()
            )
        }
        return true
    }
}
