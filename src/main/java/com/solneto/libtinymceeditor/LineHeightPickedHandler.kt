/*
 * Applies a picked line height by running TinyMCE's LineHeight command.
 */
package com.solneto.libtinymceeditor

internal class LineHeightPickedHandler(private val toolbar: TinyToolbar) : ((Float)->Unit) {
    override fun invoke(lineHeight: Float) {
        toolbar.editorRef.get()?.run {
            // The Float is written bare into the script; for example, 1.5 gives
            // execCommand('LineHeight', false, 1.5).
            evaluateJavascript("tinymce.get(0).execCommand('LineHeight', false, $lineHeight);")
        }
    }
}
