/*
 * Wires up the inline code toolbar button. It registers it under "code", sets its selected state
 * from the active formats, and attaches the toggle handler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 加载【代码】按钮
 */
internal class CodeButtonBinder(
    private val toolbar: TinyToolbar
): (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["code"] = WeakReference(button)
        // Falls back to unselected when the callback reference is empty.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("code") ?: false
        button.setOnDebounceClickListener(CodeClickListener(toolbar))
    }
}
