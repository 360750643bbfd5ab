/*
 * Shows template images named by each item. Each file is copied from the assets' moban folder into
 * the external cache, and Glide then loads it from there; the export button is registered for
 * child clicks.
 */
package com.mitaro.wordmobile.ui.adapter

import android.os.Environment
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.databinding.ItemMobanBinding
import com.shxcwl.docx.R
import java.io.File

class MobanAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_moban) {
    init {
        addChildClickViewIds(R.id.btnExport)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemMobanBinding.bind(holder.itemView)
        val fileName = item

        val cacheDir =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // externalCacheDir can be null, which gives the same empty path as unmounted
                // storage.
                Utils.getApp().externalCacheDir?.absolutePath ?: ""
            } else {
                ""
            }
        // Copies the template image out of the assets on first use
        val mobanFile = File(cacheDir, fileName).apply {
            if (!exists()) {
                // The exists check skips the copy on later binds, so an asset is copied only while
                // its cached file is missing.
                ResourceUtils.copyFileFromAssets("moban/$fileName", absolutePath)
            }
        }

        Glide.with(binding.templateImage)
            .load(mobanFile)
            .into(binding.templateImage)
    }
}
