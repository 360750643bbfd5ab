/*
 * Click handler that runs the editor's Superscript command and does nothing when the editor is
 * gone.
 */
package com.solneto.libtinymceeditor

import android.view.View

class SuperscriptClickListener(private val toolbar: TinyToolbar) : (View) -> Unit {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('Superscript');")
    }
}
