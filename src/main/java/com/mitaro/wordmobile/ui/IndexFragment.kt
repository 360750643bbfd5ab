/*
 * Builds the home screen of a Word-document app: a row of tap targets, a two-column video grid and
 * a vertical article list. onViewCreated registers the fragment on the event bus, binds every
 * click handler and both adapters, and only then calls loadData, which starts three independent
 * coroutines against officeEditorApi. The first request fills videoCollection, which the
 * zeroVideoWrapper click reads later; the other two feed the adapters. A UserInfoChanged event
 * received while UserManager reports a login runs all three requests again.
 */
package com.mitaro.wordmobile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.databinding.FragmentIndexBinding
import com.mitaro.wordmobile.ui.adapter.ArticleAdapter
import com.mitaro.wordmobile.ui.adapter.HomeVideoAdapter
import com.mitaro.wordmobile.ui.filechooser.FileChooserActivity
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.utils.StageEnum
import com.mitaro.wordmobile.utils.ensureLoginClick
import com.mitaro.wordmobile.utils.ensureVipForFragment
import com.shxcwl.docx.R
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.registerEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FileResultCallback
import unnamed.OfficeEditorApi
import unnamed.UserManager
import unnamed.ensureLogin
import unnamed.onClick
import unnamed.startForResult
import unnamed.viewBinding

@AndroidEntryPoint
class IndexFragment : Hilt_IndexFragment(0) {
    @Inject lateinit var officeEditorApi: OfficeEditorApi
    /**
     * Resolved from the fragment's view, so it is read only from onViewCreated onward, including
     * inside click handlers and the onUserInfoChanged reload.
     */
    val binding by viewBinding(FragmentIndexBinding::bind)
    /**
     * Stays null until the first loadData request succeeds with at least one collection; while
     * null, tapping zeroVideoWrapper does nothing.
     */
    private var videoCollection: OfficeVideoCollection? = null
    /**
     * Backing list for the video grid, cleared and refilled on each successful load before being
     * passed to setList.
     */
    private val videos = arrayListOf<OfficeVideo>()
    /**
     * Lazy, so each adapter is created once per fragment instance and reused if the view is
     * rebuilt.
     */
    private val videoAdapter by lazy { HomeVideoAdapter() }
    private val articleAdapter by lazy { ArticleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()

        // Opens FileChooserActivity with the Docx enum name as a string extra; the chosen file
        // comes back through FileResultCallback, and the whole launch goes through
        // ensureVipForFragment tagged with new_doc and "openDocument".
        binding.openDocWrapper.onClick {
            ensureVipForFragment({
                val activity = requireActivity()
                val intent = Intent(activity, FileChooserActivity::class.java)
                intent.putExtra("EXTRA_FILE_TYPE", FileTypeEnum.Docx.name)
                startForResult(activity, intent, FileResultCallback())
            }, StageEnum.new_doc, "openDocument", this)
        }
        binding.newDocWrapper.onClick {
            ensureVipForFragment({
                ActivityUtils.startActivity(WordEditor3Activity::class.java)
            }, StageEnum.new_doc, "newDocument", this)
        }
        binding.mydocsWrapper.onClick {
            ActivityUtils.startActivity(DocumentActivity::class.java)
        }
        // Requires login through ensureLoginClick and then also depends on videoCollection having
        // loaded.
        binding.zeroVideoWrapper.ensureLoginClick(requireActivity()) {
            videoCollection?.let {
                val bundle = Bundle()
                bundle.putParcelable("videoCollection", it)
                ActivityUtils.startActivity(bundle, PlayCourseActivity::class.java)
            }
        }
        binding.hotkeyWrapper.onClick {
            ActivityUtils.startActivity(ShortcutActivity::class.java)
        }
        // Inside run, binding resolves to the MainActivity's own binding, so this switches that
        // activity's bottom bar to the course tab; if the host is not a MainActivity the safe cast
        // yields null and the tap is ignored.
        binding.videoCollectionWrapper.ensureLoginClick(requireActivity()) {
            (requireActivity() as? MainActivity)?.run {
                binding.bottombar.setSelectedItemId(R.id.action_course)
            }
        }
        binding.articleWrapper.ensureLoginClick(requireActivity()) {
            ActivityUtils.startActivity(ArticleListActivity::class.java)
        }
        binding.btnMoreVideo.ensureLoginClick(requireActivity()) {
            (requireActivity() as? MainActivity)?.run {
                binding.bottombar.setSelectedItemId(R.id.action_course)
            }
        }
        binding.btnMoreArticle.ensureLoginClick(requireActivity()) {
            ActivityUtils.startActivity(ArticleListActivity::class.java)
        }

        binding.videoList.run {
            adapter = videoAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The decoration's span count of 2 matches the grid's two columns.
            addItemDecoration(GridSpaceDecoration(2, 16f))
        }
        // Uses child-view clicks, whereas the article list below reacts to whole-item clicks.
        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)
        }
        binding.articleList.run {
            adapter = articleAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearSpaceDecoration(16f, RecyclerView.VERTICAL))
        }
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            onArticleItemClick(adapter, view, position)
        }
        loadData()
    }

    /**
     * Reads the item from articleAdapter by position and ignores the adapter argument; isNeedVip
     * decides whether opening the web page first goes through ensureVipForFragment with the others
     * stage.
     */
    private fun onArticleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val article = articleAdapter.getItem(position)
        if (article.isNeedVip) {
            ensureVipForFragment({
                XbqWebviewActivity.startWebview(article.title, article.url)
            }, StageEnum.others, "clickArticle", this)
        } else {
            XbqWebviewActivity.startWebview(article.title, article.url)
        }
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val video = videoAdapter.getItem(position)
        // The video is fetched before the login check, and the player screen opens only from
        // inside the ensureLogin block.
        ensureLogin {
            val bundle = Bundle()
            bundle.putParcelable("video", video)
            ActivityUtils.startActivity(bundle, PlayCourseActivity::class.java)
        }
    }

    /**
     * The three launches do not wait on each other, so they may finish in any order; each failure
     * just shows resp.message in a short toast.
     */
    private fun loadData() {
        launch {
            val request = CollectionsByTypeDto(OfficeTypeEnum.WORD, "零基础", 1)
            val resp = officeEditorApi.collectionsByType(request)
            if (resp.success()) {
                // Only the first collection is kept; an empty list leaves any earlier value in
                // place.
                if(resp.data!!.size>0){
                    videoCollection = resp.data!![0]
                }
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
        launch {
            val request = VideosByTypeDto(OfficeTypeEnum.WORD, "精选视频", 6)
            val resp = officeEditorApi.videosByType(request)
            if (resp.success()) {
                videos.clear()
                videos.addAll(resp.data!!)
                // For example, an empty response sets the empty view and then calls setList with
                // an empty list, so the placeholder layout takes the grid's place.
                if (videos.size < 1) {
                    videoAdapter.setEmptyView(R.layout.xbq_empty_view)
                }
                videoAdapter.setList(videos)
            } else {
                videoAdapter.setEmptyView(R.layout.xbq_empty_view)
                ToastUtils.showShort(resp.message)
            }
        }
        launch {
            val request = ArticlesByTypeDto(OfficeTypeEnum.WORD, "技巧文章", 4)
            val resp = officeEditorApi.articlesByType(request)
            if (resp.success()) {
                articleAdapter.setList(resp.data!!)
            } else {
                ToastUtils.showShort(resp.message)
            }
            // Set after setList in both branches, so the placeholder appears whenever the article
            // list has no items.
            articleAdapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }

    /**
     * 刷新数据，如果登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Logout events trigger no reload, so the lists keep whatever data they already hold.
        if (UserManager.isLogin()) {
            loadData()
        }
    }
}
