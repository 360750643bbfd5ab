package com.solneto.libtinymceeditor

import android.view.View

internal class ImageButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(view: View) {
        val editor = toolbar.editorRef.get()
        editor?.run {
            // Runs the editor's 'androidimage' command; nothing happens without an editor.
            evaluateJavascript("tinymce.get(0).execCommand('androidimage');")
        }
    }
}
