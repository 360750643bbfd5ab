/*
 * Lists the videos the user has selected, taken from VideoService, and opens a tapped one in
 * PlayCourseActivity. onViewCreated loads the ad, sets up the list and fills it once from
 * getUserSelectVideos, so the list is not refreshed until the view is created again. onItemClick
 * reads from the same adapter.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.databinding.FragmentLikeBinding
import com.mitaro.wordmobile.ui.adapter.RecommendVAdapter
import com.shxcwl.docx.R
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.TitleBarListener
import unnamed.VideoService

@AndroidEntryPoint
class LikeFragment : Hilt_LikeFragment<FragmentLikeBinding>() {

    @Inject
    lateinit var videoSrv: VideoService

    private val videosAdapter: RecommendVAdapter by lazy { RecommendVAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adview.load(requireActivity(), "LikeFragment")

        binding.videoCollectionList.layoutManager = LinearLayoutManager(context)
        binding.videoCollectionList.addItemDecoration(LinearSpaceDecoration(16f, 1))
        binding.videoCollectionList.adapter = videosAdapter
        videosAdapter.setOnItemClickListener(::onItemClick)

        // Called directly on the main thread with no coroutine, so the service returns the list
        // synchronously.
        val result = videoSrv.getUserSelectVideos()
        videosAdapter.setList(result)
        // Set after the list is filled; the empty layout shows when the selection is empty.
        videosAdapter.setEmptyView(R.layout.xbq_empty_view)

        binding.titlebar.setOnTitleBarListener(object : TitleBarListener {
            override fun onTitleClick() {}

            override fun onRightClick() {}

            // Only the left button acts, closing the host activity.
            override fun onLeftClick() {
                requireActivity().finish()
            }
        })
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val video = videosAdapter.getItem(position)
        val bundle = Bundle()
        // PlayCourseActivity must read the video under this same key.
        bundle.putParcelable("video", video)
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, PlayCourseActivity::class.java)
    }
}
