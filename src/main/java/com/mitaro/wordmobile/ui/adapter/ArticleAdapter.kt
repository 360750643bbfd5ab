/*
 * Binds article rows: the title, the item's tagName as the description, and a thumbnail that Glide
 * loads from the item's thumbnail string parsed as a Uri.
 */
package com.mitaro.wordmobile.ui.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemArticleBinding
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import kotlin.random.Random

class ArticleAdapter : BaseQuickAdapter<OfficeArticle, BaseViewHolder>(R.layout.item_article) {
    override fun convert(holder: BaseViewHolder, item: OfficeArticle) {
        // The binding is taken from the recycled item view on every bind, so all three views are
        // overwritten and no text or image from an earlier article remains.
        val binding = ItemArticleBinding.bind(holder.itemView)
        binding.videoTitle.text = item.title

        // Seeded per item so the generated value stays stable across binds
        val random = lazy {
            val seed = context.packageName + item.id
            Random(seed.hashCode())
        }

        val days = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
        val count = random.value.nextInt(
            1000,
            1_000_000
        )
        val tagName = item.tagName
        binding.videoDesc.text = tagName

        // Glide ties the request's lifetime to the adapter's context.
        Glide.with(context).load(
            Uri.parse(
                item.thumbnail
            )
        ).into(binding.videoImage)
    }
}
