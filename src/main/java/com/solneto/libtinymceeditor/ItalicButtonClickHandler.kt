/*
 * Toggles italic through TinyMCE's Italic command when the italic button is clicked, if the editor
 * is reachable.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class ItalicButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.run {
            evaluateJavascript("tinymce.get(0).execCommand('Italic');")
        }
    }
}
