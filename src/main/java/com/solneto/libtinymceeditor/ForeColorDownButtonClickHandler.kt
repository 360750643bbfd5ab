/*
 * Opens the color menu from the arrow of the text-color split button. The arrow is marked selected
 * while the menu is up, and ForeColorPickerResultHandler clears that mark.
 */
package com.solneto.libtinymceeditor

import android.view.View
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import com.solneto.libtinymceeditor.utils.showColorPickerMenu

internal class ForeColorDownButtonClickHandler(
    private val toolbar: TinyToolbar,
    private val binding: TinyeditorToolbarItemSplitbuttonBinding
) : ((View)->Unit) {
    override fun invoke(btn: View) {
        toolbar.activityRef.get()?.run {
            // Set before the menu appears so the arrow shows as pressed for the whole time the
            // menu is open.
            btn.isSelected = true
            showColorPickerMenu(btn,0F,0F,null,ForeColorPickerResultHandler(btn,binding,toolbar))
        }
    }
}
