/*
 * Sets up the superscript toggle button: stores a weak reference to it under "superscript" in the
 * toolbar's button map, shows its selected state from the callback, and attaches a debounced click
 * handler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView

import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener

import java.lang.ref.WeakReference

internal class SuperscriptButtonInit(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        // 对于状态切换的按钮，还是建议使用弱引用，如果不喜欢太麻烦就直接强引用
        toolbar.buttons["superscript"] = WeakReference(button)
        // Shows the button as unselected when the callback reference has been cleared.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("superscript") ?: false
        button.setOnDebounceClickListener(SuperscriptClickListener(toolbar))
    }
}
