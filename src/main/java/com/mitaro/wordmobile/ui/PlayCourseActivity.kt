/*
 * Plays a course video and lists the other videos of its collection and a set of related
 * recommendations. The activity starts from an intent carrying either a video or a collection, and
 * every later choice (episode row, recommendation row, episode dialog) goes through playVideo or
 * the same VIP gate first. playVideo updates the player, the selected episode, the title and the
 * like icon, then reloads both lists through coroutines. currentVideo and the episode adapter's
 * selectedVideo are shared state that the loaders read to decide what to show and where to scroll.
 */
package com.mitaro.wordmobile.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.mitaro.wordmobile.databinding.ActivityPlayCourseBinding
import com.mitaro.wordmobile.ui.adapter.RecommendVAdapter
import com.mitaro.wordmobile.ui.adapter.XuanjiAdapter
import com.mitaro.wordmobile.utils.StageEnum
import com.mitaro.wordmobile.utils.ensureVipForActivity
import com.kongzue.dialogx.dialogs.BottomDialog
import com.shxcwl.docx.R
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.OfficeEditorApi
import unnamed.PlayCourseTitleBarListener
import unnamed.StatusBarHelper
import unnamed.SysConfigs
import unnamed.VideoService
import unnamed.XuanjiBindView
import unnamed.setOnClickSingle

@AndroidEntryPoint
class PlayCourseActivity : Hilt_PlayCourseActivity<ActivityPlayCourseBinding>() {

    /**
     * Injected by Hilt, so it is usable only after super.onCreate has run.
     */
    @Inject
    lateinit var officeEditorApi: OfficeEditorApi
    @Inject
    lateinit var videoSrv: VideoService

    /**
     * Both adapters are created lazily on first use in onCreate and are kept for the life of the
     * activity.
     */
    private val xuanjiAdapter by lazy { XuanjiAdapter() }
    private val recommendVideoAdapter by lazy { RecommendVAdapter() }

    /**
     * Set from the intent, by playVideo, or by loadCollectionsVideos picking the first episode
     * when nothing was given.
     */
    var currentVideo: OfficeVideo? = null
    var videoCollection: OfficeVideoCollection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setColor(this, Color.WHITE)
        StatusBarHelper.setLightMode(this, true)
        binding.adView.load(this, "PlayCourseActivity")

        // Either extra may be absent; the branch at the end of onCreate decides what to load from
        // which ones are present.
        currentVideo = intent.getParcelableExtra("video")
        videoCollection = intent.getParcelableExtra("videoCollection")

        binding.titlebar.setOnTitleBarListener(PlayCourseTitleBarListener(this))

        binding.xuanji.apply {
            adapter = xuanjiAdapter
            addItemDecoration(LinearSpaceDecoration(12f, LinearLayout.HORIZONTAL))
            layoutManager = LinearLayoutManager(this@PlayCourseActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        // Rows needing VIP hand playVideo to ensureVipForActivity instead of calling it directly;
        // free rows play at once.
        xuanjiAdapter.setOnItemClickListener { adapter, view, position ->
            val video = adapter.getItem(position) as OfficeVideo

            // 检查视频是否需要VIP，如果需要则检查VIP状态
            if (video.isNeedVip) {
                ensureVipForActivity(
                    { playVideo(video) },
                    "clickXuanji",
                    StageEnum.others,
                    this@PlayCourseActivity
                )
            } else {
                playVideo(video)
            }
        }
        binding.recommendVideos.apply {
            adapter = this@PlayCourseActivity.recommendVideoAdapter
            addItemDecoration(LinearSpaceDecoration(12f, LinearLayout.VERTICAL))
            layoutManager = LinearLayoutManager(this@PlayCourseActivity)
        }
        recommendVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val video = recommendVideoAdapter.getItem(position)
            // 检查视频是否需要VIP，如果需要则检查VIP状态
            if (video.isNeedVip) {
                ensureVipForActivity(
                    { playVideo(video) },
                    "playVideo",
                    StageEnum.others,
                    this@PlayCourseActivity
                )
            } else {
                playVideo(video)
            }
        }
        binding.btnShowXuanji.setOnClickSingle {
            // The episode dialog gets its own adapter, filled with a copy of the current episode
            // list and pre-selected to the playing video.
            val holder = XuanjiAdapterHolder(this)
            val videos = xuanjiAdapter.data
            // With no current video the lookup uses 0L, so nothing is highlighted unless an item
            // carries that id.
            val currentId = currentVideo?.id ?: 0L
            val selectedCallback: (OfficeVideo) -> Unit = { selectedVideo ->
                // 检查选中的视频是否需要VIP，如果需要则检查VIP状态
                if (selectedVideo.isNeedVip) {
                    ensureVipForActivity(
                        {
                            // VIP验证通过后的回调
                            playVideo(selectedVideo)
                        },
                        "clickXuanji",
                        StageEnum.others,
                        this@PlayCourseActivity
                    )
                } else {
                    // 不需要VIP，直接播放视频
                    playVideo(selectedVideo)
                }
            }
            // 上下文已释放时不显示选集弹窗
            if (holder.contextRef.get() != null) {
                holder.videoCallback = selectedCallback
                holder.xuanJiAdapter.setList(videos)
                val dlgAdapter = holder.xuanJiAdapter
                val current = dlgAdapter.data.firstOrNull { it.id == currentId }
                if (current != null) {
                    // Only the old and new selections are redrawn, so the highlight moves without
                    // refreshing the whole list.
                    val previous = dlgAdapter.selectedVideo
                    dlgAdapter.selectedVideo = current
                    if (previous != null) {
                        dlgAdapter.notifyVideoChanged(previous)
                    }
                    dlgAdapter.notifyVideoChanged(current)
                }
                BottomDialog.build().setTitle("选集").setCustomView(XuanjiBindView(holder)).show()
            }
        }

        // playVideo returns Unit, which is never null, so the collection branch runs only when no
        // video came in the intent.
        currentVideo?.let {
            playVideo(it)
        } ?: videoCollection?.let {
            // Loading a collection with currentVideo null makes loadCollectionsVideos pick and
            // show its first episode.
            loadCollectionsVideos(videoCollectionId = it.id)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clickXuanji(video: OfficeVideo) {
        // 检查视频是否需要VIP
        if (video.isNeedVip) {
            ensureVipForActivity(
                {
                    // VIP验证通过后播放视频
                    playVideo(video)
                },
                "clickXuanji",
                StageEnum.others,
                this@PlayCourseActivity
            )
        } else {
            // 不需要VIP检查，直接播放视频
            playVideo(video)
        }
    }

    override fun onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Playback is released on every pause, and nothing shown here resumes it afterwards.
        Jzvd.releaseAllVideos()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun playVideo(video: OfficeVideo) {
        // Setting currentVideo before loading the collection stops the loader from replacing it
        // with the first episode.
        currentVideo = video
        showVideo(video)
        loadCollectionsVideos(videoCollectionId = video.collectionId)
        loadRecommendVideos(video)
        binding.titlebar.setTitle(video.title)
        updateLikeIcon(video)

    }

    /**
     * Picks the filled or outline heart from videoSrv.isLiked, so it must be called again after
     * the like state changes.
     */
    fun updateLikeIcon(video: OfficeVideo) {

        binding.titlebar.setRightIcon(
            if (videoSrv.isLiked(video)) {
                R.drawable.ic_like_fill
            } else {
                R.drawable.ic_like_line
            }
        )
    }

    fun showVideo(video: OfficeVideo) {
        binding.jzVideo.apply {
            // The poster is loaded into the player's own image view while the stream is prepared.
            setUp(video.url, video.title)
            Glide.with(this@PlayCourseActivity).load(Uri.parse(video.thumbnail)).into(posterImageView)
            startVideoAfterPreloading()
        }

        // Swaps the episode highlight and redraws only the previous and new rows.
        val previous = xuanjiAdapter.selectedVideo
        xuanjiAdapter.selectedVideo = video
        if (previous != null) {
            xuanjiAdapter.notifyVideoChanged(previous)
        }
        xuanjiAdapter.notifyVideoChanged(video)
        binding.titlebar.setTitle(video.title)
    }

    /**
     * Asynchronous; the result may arrive after later calls have changed currentVideo or the
     * selection.
     */
    private fun loadCollectionsVideos(videoCollectionId: Long) {
        launch {
            val videosResp = officeEditorApi.getCollectionVideos(
                CollectionVideosDto(videoCollectionId)
            )
            if (videosResp.success()) {
                // Data is asserted non-null on success; the label shows the count, so 8 episodes
                // give "全8集 >>".
                binding.btnShowXuanji.text = "全${videosResp.data!!.size}集 >>"
                // 仅在开启收费时保留需要VIP的标记
                videosResp.data!!.onEach {
                    // A VIP flag survives only while charging is enabled: a flagged episode with
                    // charging off becomes free, and an unflagged one stays free.
                    it.isNeedVip = if (it.isNeedVip) {
                        SysConfigs.getBoolean(SysConfigEnum.IS_CHARGE)
                    } else {
                        false
                    }
                }
                xuanjiAdapter.setList(videosResp.data!!)

                // 如果currentVideo为null，使用第一个视频并显示
                if (currentVideo == null) {
                    // An empty list leaves currentVideo null and nothing is played.
                    currentVideo = videosResp.data!!.firstOrNull()
                    currentVideo?.let { video ->
                        showVideo(video)
                        // 加载推荐视频
                        loadRecommendVideos(video)
                    }
                }

                // 计算选中项的位置
                val selectedIndex = xuanjiAdapter.data.indexOfFirst {
                    val selected = xuanjiAdapter.selectedVideo
                    selected != null && it.id == selected.id
                }

                if (selectedIndex != -1) {
                    binding.xuanji.scrollToPosition(selectedIndex)
                } else {
                    LogUtils.d("selected index is -1")
                }
            } else {
                // On failure the existing episode list is left unchanged.
                ToastUtils.showShort(videosResp.message)
            }
        }
    }

    /**
     * Fetches related videos for this video's id under the WORD type; on success the list replaces
     * the recommendations, otherwise the server message is toasted.
     */
    private fun loadRecommendVideos(video: OfficeVideo) {
        launch {
            val recommendVideoResp = officeEditorApi.getRelatedRecommendVideos(
                RelatedRecommendVideosDto(
                    OfficeTypeEnum.WORD,
                    video.id,
                    6
                )
            )
            if (recommendVideoResp.success()) {
                recommendVideoAdapter.setList(recommendVideoResp.data!!)
            } else {
                ToastUtils.showShort(recommendVideoResp.message)
            }
        }
    }

}
