/*
 * Binds video rows with a title, a VIP badge driven by isNeedVip, and a selected state found by
 * comparing ids with selectedVideo.
 */
package com.mitaro.wordmobile.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemXuanjiBinding
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

class XuanjiAdapter : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_xuanji) {
    var selectedVideo: OfficeVideo? = null

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val binding = ItemXuanjiBinding.bind(holder.itemView)
        binding.root.isSelected = selectedVideo?.id == item.id
        binding.videoTitle.text = item.title
        binding.vipTag.isVisible = item.isNeedVip
    }

    fun notifyVideoChanged(video: OfficeVideo) {
        // Only the first row with a matching id is refreshed. After changing selectedVideo, call
        // this for the previous and the new video so that both rows redraw.
        val i = data.indexOfFirst { it.id == video.id }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }
}
