/*
 * Wires up the split background-color button. The left image reapplies the remembered color, and
 * the down arrow opens a picker that can change it. The current color is kept in the image's tag,
 * so the click listener and the picker callback share it.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 修改文字背景色颜色按钮。
 * 本按钮分为左右两部分，左边部分展示背景色，点击后应用该背景色。
 * 右边是一个向下箭头，点击后打开一个popupwindow，用于选择新的颜色。
 */
internal class BackcolorButtonBinder(
    private val toolbar: TinyToolbar
): (TinyeditorToolbarItemSplitbuttonBinding) -> Unit {
    override fun invoke(binding: TinyeditorToolbarItemSplitbuttonBinding) {
        // The whole split button's root is registered, not just the image part.
        toolbar.buttons["backcolor"] = WeakReference(binding.root)
        // Seeds the tag with the toolbar default so the first click already has a color to apply.
        binding.imageButton.tag = toolbar.backColor
        binding.imageButton.setOnDebounceClickListener(
            BackcolorButtonClickListener(toolbar, binding.imageButton)
        )
        binding.downButton.setOnDebounceClickListener(
            BackcolorDownClickListener(toolbar, binding)
        )
    }
}
