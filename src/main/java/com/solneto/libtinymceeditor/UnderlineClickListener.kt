/*
 * Runs TinyMCE's Underline command on editor 0, and does nothing once the editor reference is
 * cleared.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class UnderlineClickListener(private val toolbar: TinyToolbar) : (View) -> Unit {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('Underline');")
    }
}
