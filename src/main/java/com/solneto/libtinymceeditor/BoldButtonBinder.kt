/*
 * Wires up the bold toolbar button. It registers it under "bold", sets its selected state from the
 * active formats, and attaches the click handler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 加载【加粗】按钮
 */
internal class BoldButtonBinder(
    private val toolbar: TinyToolbar
): (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["bold"] = WeakReference(button)
        // Treated as inactive when no callback is reachable.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("bold") ?: false
        button.setOnDebounceClickListener(BoldClickListener(toolbar))
    }
}
