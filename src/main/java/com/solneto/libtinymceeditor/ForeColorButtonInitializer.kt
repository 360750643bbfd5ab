/*
 * Sets up the text-color split button and registers its layout under "forecolor". The color half
 * gets a tag holding the toolbar's foreColor and a handler that reapplies that tag. The arrow half
 * gets a handler that opens the color menu.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class ForeColorButtonInitializer(
    private val toolbar: TinyToolbar
) : ((TinyeditorToolbarItemSplitbuttonBinding) -> Unit) {
    override fun invoke(binding: TinyeditorToolbarItemSplitbuttonBinding) {
        toolbar.buttons["forecolor"] = WeakReference(binding.rootLayout)
        // 第一次初始化，默认为黑色
        binding.colorButton.run {
            // The tag is the state shared with ForeColorTagClickHandler and
            // ForeColorPickerResultHandler, which read and rewrite it.
            tag = toolbar.foreColor
            setOnDebounceClickListener(this,ForeColorTagClickHandler(toolbar,this))
        }
        // 展示颜色菜单
        binding.downButton.run {
            setOnDebounceClickListener(this,ForeColorDownButtonClickHandler(toolbar,binding))
        }
    }
}
