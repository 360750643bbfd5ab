/*
 * Applies a picked font family to the first TinyMCE editor by running its FontName command in the
 * WebView.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.bean.FontFamilyBean

internal class FontFamilyPickedHandler(private val toolbar: TinyToolbar) : (FontFamilyBean)->Unit {
    override fun invoke(fontfamily: FontFamilyBean) {
        // Skipped when editorRef.get() returns null.
        toolbar.editorRef.get()?.run {
            evaluateJavascript("tinymce.get(0).execCommand('FontName',false,'${fontfamily.value}')")
        }
    }
}
