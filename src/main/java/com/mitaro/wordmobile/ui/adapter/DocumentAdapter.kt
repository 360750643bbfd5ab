/*
 * Shows stored documents as rows of title and the text createTimeStr returns; the adapter keeps no
 * state of its own, so each bind depends only on the item.
 */
package com.mitaro.wordmobile.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemDocumentBinding
import com.mitaro.wordmobile.db.entity.DocBean
import com.shxcwl.docx.R

class DocumentAdapter : BaseQuickAdapter<DocBean, BaseViewHolder>(R.layout.item_document) {
    override fun convert(holder: BaseViewHolder, item: DocBean) {
        val binding = ItemDocumentBinding.bind(holder.itemView)
        binding.videoTitle.text = item.title
        binding.videoDesc.text = item.createTimeStr()
    }
}
