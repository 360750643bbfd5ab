/*
 * Wires up the split bulleted-list button. The left image applies the disc style directly, and the
 * down arrow opens a menu of list styles. Unlike the other binders, it registers nothing in the
 * toolbar's button map and sets no selected state.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener

/**
 * 加载【项目符号列表】按钮（这是一个复合按钮，左边有直接点击的部分，
 * 右边有个向下的箭头，点击后可以选择列表的样式）
 */
internal class BullistButtonBinder(
    private val toolbar: TinyToolbar
): (TinyeditorToolbarItemSplitbuttonBinding) -> Unit {
    override fun invoke(binding: TinyeditorToolbarItemSplitbuttonBinding) {
        binding.imageButton.setOnDebounceClickListener(BullistClickListener(toolbar))
        binding.downButton.setOnDebounceClickListener(BullistDownClickListener(toolbar))
    }
}
