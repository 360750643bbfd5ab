/*
 * Calls the page's undo() function through a javascript: URL, but only while the editor is still
 * referenced.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class UndoClickListener(private val toolbar: TinyToolbar) : (View) -> Unit {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.loadUrl("javascript:undo()")
    }
}
