/*
 * Registers the clear-format button under "clearformat" and attaches its click handler. Unlike the
 * format buttons, it never sets a selected state.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 加载【清除格式】按钮
 */
internal class ClearFormatButtonBinder(
    private val toolbar: TinyToolbar
): (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["clearformat"] = WeakReference(button)
        button.setOnDebounceClickListener(ClearFormatClickListener(toolbar))
    }
}
