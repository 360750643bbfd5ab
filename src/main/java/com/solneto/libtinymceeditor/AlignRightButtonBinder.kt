/*
 * Wires up the right-align toolbar button. It registers the button under "alignright", sets its
 * selected state from the current formats, and attaches the click handler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 加载【右对齐】按钮
 */
internal class AlignRightButtonBinder(
    private val toolbar: TinyToolbar
): (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["alignright"] = WeakReference(button)
        // Defaults to unselected when the callback reference is empty.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("alignright") ?: false
        button.setOnDebounceClickListener(AlignRightClickListener(toolbar))
    }
}
