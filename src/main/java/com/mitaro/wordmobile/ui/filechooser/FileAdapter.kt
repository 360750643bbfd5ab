/*
 * Binds File items into item_file rows: folders get a folder icon and no size, anything else a
 * document icon with its formatted size. Only regular files show btnOpen, whose clicks reach the
 * adapter's child-click listener.
 */
package com.mitaro.wordmobile.ui.filechooser

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemFileBinding
import com.shxcwl.docx.R
import unnamed.CommonUtils
import java.io.File

class FileAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_file, null) {

    init {
        // Registering this id is what makes setOnItemChildClickListener fire for the open button.
        addChildClickViewIds(R.id.btnOpen)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val file = item as File

        val viewBinding = ItemFileBinding.bind(holder.itemView)

        if (file.isDirectory) {
            viewBinding.ivImage.setImageResource(R.drawable.ic_folder_close);
            viewBinding.tvFileSize.isVisible = false

        } else {
            viewBinding.ivImage.setImageResource(R.drawable.ic_f_word)
            viewBinding.tvFileSize.isVisible = true
            viewBinding.tvFileSize.text = CommonUtils.formatFileSize(file.length())
        }

        viewBinding.tvFileName.text = file.name
        // A path that is neither file nor folder, such as one deleted after the scan, takes the
        // else branch but gets no open button.
        viewBinding.btnOpen.isVisible = file.isFile
    }
}
