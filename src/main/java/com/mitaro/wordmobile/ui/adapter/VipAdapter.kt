/*
 * Lists products and styles each row by its position: the first row shows tagXianshiyouhui and the
 * first logo, the second row shows the second logo, and every later row shows the third. Selection
 * is by id, so set selectedProduct and then call notifyProductChanged for the old and the new
 * product.
 */
package com.mitaro.wordmobile.ui.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemVipBinding
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.common.vo.ProductVO

class VipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_vip) {
    var selectedProduct: ProductVO? = null

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val binding = ItemVipBinding.bind(holder.itemView)
        val position = getItemPosition(item)
        binding.tagXianshiyouhui.isVisible = position == 0
        binding.root.isSelected = selectedProduct?.id == item.id
        binding.title.text = item.name
        binding.tvOldPrice.apply {
            text = "原价: ${item.oldPrice}"
            // OR-ing keeps the paint flags already set and adds strikethrough, so repeated binds
            // do not change the result.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.tvCurrentPrice.text = "￥${item.price}"
        binding.vipLogo.apply {
            when (position) {
                0 -> setImageResource(R.drawable.ic_vip_logo_1)
                1 -> setImageResource(R.drawable.ic_vip_logo_2)
                else -> setImageResource(R.drawable.ic_vip_logo_3)
            }
        }
    }

    fun notifyProductChanged(product: ProductVO) {
        // A product that is not in data gives -1, and nothing is redrawn.
        val i = data.indexOfFirst { it.id == product.id }
        if (i != -1) {
            notifyItemChanged(i)
        }
    }
}
