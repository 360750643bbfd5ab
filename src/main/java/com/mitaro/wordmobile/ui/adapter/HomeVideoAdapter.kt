/*
 * Binds home-page video cards with a title, a thumbnail, and a learner count built from the item
 * id and the day number; one child view is registered for click events.
 */
package com.mitaro.wordmobile.ui.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemHomeVideoBinding
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import kotlin.random.Random
import unnamed.CommonUtils

class HomeVideoAdapter : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_home_video) {
    init {
        addChildClickViewIds(R.id.video_click_handler)
    }

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val binding = ItemHomeVideoBinding.bind(holder.itemView)
        binding.videoTitle.text = item.title

        // Seeded per item so the count stays stable across binds and grows daily
        val random = lazy {
            val seed = context.packageName + item.id
            // A fresh generator is built on every bind, so its first draw is the same each time
            // for a given package name and id.
            Random(seed.hashCode())
        }

        val days = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
        // nextInt excludes its upper bound, so the base is 1000 to 999999. A base of 5000 on day
        // 20000 gives 25000, and 25001 the next day.
        val count = random.value.nextInt(1000, 1000000) + days
        val tagName = CommonUtils.formatCount(count) + "人学习过"
        binding.videoDesc.text = tagName

        Glide.with(context).load(
            Uri.parse(
                item.thumbnail
            )
        ).into(binding.videoImage)
    }
}
