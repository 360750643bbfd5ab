/*
 * Handles events from the background color picker, chosen by event id. It updates the split
 * button's stored color and tint and sends the matching command to the editor. Ids not listed here
 * only clear the arrow's selected state.
 */
package com.solneto.libtinymceeditor

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding

/**
 * 颜色选择后的回调
 */
internal class BackcolorPickerCallback(
    private val btn: View,
    private val binding: TinyeditorToolbarItemSplitbuttonBinding,
    private val toolbar: TinyToolbar
): (String, String) -> Unit {
    override fun invoke(eventId: String, color: String) {
        // 设置popupwindow已关闭
        btn.isSelected = false
        // 有了颜色
        if (eventId == "chooseColor") {
            // Storing the color in the tag lets the left part reapply it on later clicks.
            binding.imageButton.tag = color
            // Color.parseColor accepts forms such as "#RRGGBB" or a supported color name; any
            // other string throws IllegalArgumentException.
            binding.imageButton.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
            toolbar.editorRef.get()?.setBackColor(color)
        }
        // 清除颜色
        else if (eventId == "removeColor") {
            // Resets the stored color and tint to the toolbar default, then removes the hilite
            // color in TinyMCE.
            binding.imageButton.tag = toolbar.backColor
            binding.imageButton.imageTintList =
                ColorStateList.valueOf(Color.parseColor(toolbar.backColor))
            toolbar.editorRef.get()
                ?.evaluateJavascript("tinymce.get(0).execCommand('mceRemoveTextcolor','hilitecolor')")
        }
        // 打开了ColorPicker
        else if (eventId == "openColorPicker") {
            // Calls a page-side showColorPicker function in the editor's page.
            toolbar.editorRef.get()?.evaluateJavascript("showColorPicker();")
        }
        // 关闭了ColorPicker，设置为未选中状态
        else if (eventId == "colorPickerDismiss") {
            // 设置popupwindow已关闭
            btn.isSelected = false
        }
    }
}
