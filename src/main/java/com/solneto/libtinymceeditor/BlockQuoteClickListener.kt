/*
 * Toggles the blockquote format through TinyMCE's formatter, so a second click removes it again.
 */
package com.solneto.libtinymceeditor

import android.view.View

/**
 * 块引用按钮点击事件
 */
internal class BlockQuoteClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.editorRef.get()
            ?.evaluateJavascript("tinymce.get(0).formatter.toggle('blockquote');")
    }
}
