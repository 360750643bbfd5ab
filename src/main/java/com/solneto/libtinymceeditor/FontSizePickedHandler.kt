/*
 * Applies a picked font size to the first TinyMCE editor by running its FontSize command in the
 * WebView.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.bean.FontSizeBean

internal class FontSizePickedHandler(private val toolbar: TinyToolbar) : (FontSizeBean)->Unit {
    override fun invoke(fontsize: FontSizeBean) {
        // Skipped when editorRef.get() returns null.
        toolbar.editorRef.get()?.run {
            evaluateJavascript("tinymce.get(0).execCommand('FontSize',false,'${fontsize.value}')")
        }
    }
}
