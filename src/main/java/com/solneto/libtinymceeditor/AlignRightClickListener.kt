/*
 * Click handler that runs TinyMCE's JustifyRight command on the first editor instance.
 */
package com.solneto.libtinymceeditor

import android.view.View

/**
 * 右对齐按钮点击事件
 */
internal class AlignRightClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        // Silently skipped if the editor reference is empty.
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('JustifyRight');")
    }
}
