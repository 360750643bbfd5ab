/*
 * Binds recommended video cards with a title, a thumbnail, and a learner count that stays fixed
 * for an item within a day and rises by one each day.
 */
package com.mitaro.wordmobile.ui.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemRecommendVideoBinding
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import kotlin.random.Random
import unnamed.CommonUtils

class RecommendVAdapter : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(
    R.layout.item_recommend_video
) {

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val binding = ItemRecommendVideoBinding.bind(holder.itemView)
        binding.videoTitle.text = item.title

        // Seeded per item so the count stays stable across binds and grows daily
        val random = lazy {
            val seed = context.packageName + item.id
            // Each bind builds a new generator from the hash of the package name plus the id, so
            // the first draw repeats for the same item.
            Random(seed.hashCode())
        }

        val days = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
        // If the draw is 420000 and the day count is 20000, the card shows the formatted value of
        // 440000.
        val count = random.value.nextInt(
            1000,
            1_000_000
        ) + days
        val tagName = CommonUtils.formatCount(count) + "人学习过"
        binding.videoDesc.text = tagName

        Glide.with(context).load(
            Uri.parse(
                item.thumbnail
            )
        ).into(binding.videoImage)
    }
}
