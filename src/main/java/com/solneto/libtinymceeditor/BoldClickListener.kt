/*
 * Sends TinyMCE's Bold command to the first editor instance; the command toggles bold on the
 * selection.
 */
package com.solneto.libtinymceeditor

import android.view.View

/**
 * 粗体按钮的点击事件
 */
internal class BoldClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('Bold');")
    }
}
