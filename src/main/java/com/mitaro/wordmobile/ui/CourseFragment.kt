/*
 * Shows a two-column grid of Word video collections from OfficeEditorApi and opens a tapped one in
 * PlayCourseActivity. The collections load after login in onViewCreated and again whenever a
 * UserInfoChanged event arrives over EventBus, so the fragment stays registered from onCreate to
 * onDestroy. Both loading and opening an item go through ensureLogin. Each resume while logged out
 * shows a tip dialog.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.databinding.FragmentCourseBinding
import com.mitaro.wordmobile.ui.adapter.VCollectionsAdapter
import com.kongzue.dialogx.dialogs.TipDialog
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserManager
import unnamed.OfficeEditorApi
import unnamed.ensureLogin

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment<FragmentCourseBinding>() {

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    private val collectionAdapter: VCollectionsAdapter by lazy { VCollectionsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; without that call the default bus would keep
        // delivering to, and referencing, a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!UserManager.isLogin())
            // Shown on every resume while logged out, not just the first.
            TipDialog.show("还未登陆, 请先登录")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(userInfoChanged: UserInfoChanged) {
        // Events are delivered on the main thread, and the suspend load runs in the fragment's
        // lifecycleScope, which is cancelled on destroy.
        lifecycleScope.launch {
            loadVideoCollections()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoCollectionList.run {
            layoutManager = GridLayoutManager(this@CourseFragment.context, 2)
            addItemDecoration(GridSpaceDecoration(8f, 8f))
            adapter = collectionAdapter
        }
        collectionAdapter.setOnItemClickListener(::onItemClick)

        ensureLogin(this) {
            lifecycleScope.launch {
                loadVideoCollections()
            }
        }
    }

    private suspend fun loadVideoCollections() {
        val response = officeEditorApi.collectionsByType(
            CollectionsByTypeDto(
                OfficeTypeEnum.WORD,
                "精选",
                10
            )
        )
        if (response.success()) {
            // data!! throws if a successful response carries no data; setList replaces whatever
            // was shown before.
            collectionAdapter.setList(response.data!!)
        } else {
            ToastUtils.showShort(response.message)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val collection = collectionAdapter.getItem(position)
        ensureLogin(this) {
            val bundle = Bundle()
            // The receiving activity must look up the collection under this same key.
            bundle.putParcelable("videoCollection", collection)
            com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, PlayCourseActivity::class.java)
        }
    }
}
