/*
 * Sets up the underline toggle button: keeps a weak reference to it under "underline" in the
 * toolbar's button map, shows it as selected when the callback reports underline active, and
 * attaches a debounced underline handler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView

import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener

import java.lang.ref.WeakReference

internal class UnderlineButtonInit(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        // 对于状态切换的按钮，还是建议使用弱引用，如果不喜欢太麻烦就直接强引用
        toolbar.buttons["underline"] = WeakReference(button)
        //这里回显
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("underline") ?: false
        button.setOnDebounceClickListener(UnderlineClickListener(toolbar))
    }
}
