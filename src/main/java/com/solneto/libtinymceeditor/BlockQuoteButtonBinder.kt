/*
 * Wires up the blockquote toolbar button. It registers it under "blockquote", sets its selected
 * state from the active formats, and attaches the toggle handler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 加载【块引用】按钮
 */
internal class BlockQuoteButtonBinder(
    private val toolbar: TinyToolbar
): (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["blockquote"] = WeakReference(button)
        // Unselected when the callback reference is empty.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("blockquote") ?: false
        button.setOnDebounceClickListener(BlockQuoteClickListener(toolbar))
    }
}
