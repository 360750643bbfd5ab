/*
 * Registers the undo button under "undo" and enables it only when the callback reports canUndo, so
 * it stays disabled if there is no callback. Clicks are debounced and routed to UndoClickListener.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView

import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener

import java.lang.ref.WeakReference

internal class UndoButtonInit(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        // ✅ 按钮自身用弱引用，不会造成内存泄漏
        toolbar.buttons["undo"] = WeakReference(button)

        button.isEnabled = toolbar.callbackRef.get()?.canUndo ?: false

        button.setOnDebounceClickListener(UndoClickListener(toolbar))
    }
}
