/*
 * Runs the editor's androidimage command when the image button is clicked, if the editor is still
 * reachable.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class ImageButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.run {
            evaluateJavascript("tinymce.get(0).execCommand('androidimage');")
        }
    }
}
