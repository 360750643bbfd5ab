package com.mitaro.wordmobile.ui.adapter

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemVideoCollectionBinding
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import kotlin.math.abs
import kotlin.random.Random
import unnamed.CommonUtils

class VCollectionsAdapter : BaseQuickAdapter<OfficeVideoCollection, BaseViewHolder>(
    R.layout.item_video_collection
) {
    /**
     * Image indices 1 to 15. Each is removed once handed out; an empty pool is refilled, so from
     * the 16th distinct collection id on the indices repeat.
     */
    private val idPool = arrayListOf(
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15
    )
    private val idAssignments = linkedMapOf<Long, Int>()
    /**
     * One generator, seeded only by the package name, is shared by all rows. Counts therefore
     * depend on bind order, not on the item.
     */
    private val randomLazy = lazy {
        Random(context.packageName.hashCode())
    }

    override fun convert(holder: BaseViewHolder, item: OfficeVideoCollection) {
        val binding = ItemVideoCollectionBinding.bind(holder.itemView)

        val position = getItemPosition(item)

        binding.videoTitle.text = item.title

        val days = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
        val count = randomLazy.value.nextInt(
            1000,
            1_000_000
        ) + days
        val tagName = CommonUtils.formatCount(count) + "人学习过"
        binding.videoDesc.text = tagName

        // Resolves drawable ic_course_N by name. The stored assignment keeps N fixed for that
        // collection id.
        val imgId = context.resources.getIdentifier(
            "ic_course_${assignStableId(item.id)}",
            "drawable", context.packageName
        )
        LogUtils.d(
            "position: $position, imgId: ic_course_${assignStableId(item.id)}"
        )
        Glide.with(context).load(imgId).into(binding.videoImage)
    }

    // Gives each collection id its own image index, drawn once from the pool
    fun assignStableId(realId: Long): Int = idAssignments.getOrPut(realId) {
        // Removing the pick from the pool means no two of 15 ids share an image index.
        if (idPool.isEmpty()) idPool.addAll(1..15)
        val pick = abs(randomLazy.value.nextInt()) % idPool.size
        idPool.removeAt(pick)
    }
}
