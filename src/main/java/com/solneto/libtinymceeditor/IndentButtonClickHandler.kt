/*
 * Runs TinyMCE's indent command when the indent button is clicked, if the editor is still
 * reachable.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class IndentButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.run {
            evaluateJavascript("tinymce.get(0).execCommand('indent')")
        }
    }
}
