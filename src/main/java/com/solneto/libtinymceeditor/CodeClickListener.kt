/*
 * Toggles TinyMCE's code format on the first editor instance; a second click removes it.
 */
package com.solneto.libtinymceeditor

import android.view.View

/**
 * 代码格式按钮点击事件
 */
internal class CodeClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).formatter.toggle('code');")
    }
}
