/*
 * Runs TinyMCE's RemoveFormat command on the first editor instance, stripping formatting from the
 * current selection.
 */
package com.solneto.libtinymceeditor

import android.view.View

/**
 * 清除格式的点击事件
 */
internal class ClearFormatClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('RemoveFormat');")
    }
}
