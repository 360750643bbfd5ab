/*
 * Opens TinyMCE's insert-table dialog when the table button is clicked, if the editor is still
 * reachable.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class InsertTableButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.run {
            evaluateJavascript("tinymce.get(0).execCommand('mceInsertTableDialog');")
        }
    }
}
