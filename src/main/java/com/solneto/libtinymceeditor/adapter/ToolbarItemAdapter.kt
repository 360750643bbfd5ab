/*
 * Renders TinyToolbarItemBean rows, filling the icon, the title and the checked state of
 * item_show, and has item_show report its clicks as child clicks.
 */
package com.solneto.libtinymceeditor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.libtinymceeditor.R
import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean
import com.solneto.libtinymceeditor.databinding.TinyItemToolbaritemBinding

class ToolbarItemAdapter :
	BaseQuickAdapter<TinyToolbarItemBean, BaseViewHolder>(R.layout.tiny_item_toolbaritem) {
	init {
		addChildClickViewIds(R.id.item_show)
	}

	override fun convert(holder: BaseViewHolder, item: TinyToolbarItemBean) {
		val binding = TinyItemToolbaritemBinding.bind(holder.itemView)
		// The root view carries the bean as its tag, so code that holds only the view can read the
		// item.
		binding.root.tag = item
		item.icon?.let {
			binding.itemIcon.setImageResource(it)
		}
		binding.itemTitle.text = item.title
		binding.itemShow.isChecked = item.show
	}

}
