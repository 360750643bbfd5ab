/*
 * Opens the color picker menu anchored on the arrow, passing zero offsets and a null fourth
 * argument, and routes picker events to BackcolorPickerCallback.
 */
package com.solneto.libtinymceeditor

import android.view.View
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import com.solneto.libtinymceeditor.utils.showColorPickerMenu

/**
 * 修改文字背景色颜色的向下箭头按钮的点击事件。
 * 点击后弹出popupwindow，供用户选择颜色。
 */
internal class BackcolorDownClickListener(
    private val toolbar: TinyToolbar,
    private val binding: TinyeditorToolbarItemSplitbuttonBinding
): (View) -> Unit {
    override fun invoke(v: View) {
        // With no live activity the menu can't be shown, so the click is ignored.
        val activity = toolbar.activityRef.get() ?: return
        // Keeps the arrow selected while the menu is open; the callback clears it on every event.
        v.isSelected = true
        activity.showColorPickerMenu(
            v,
            0f,
            0f,
            null,
            BackcolorPickerCallback(v, binding, toolbar)
        )
    }
}
