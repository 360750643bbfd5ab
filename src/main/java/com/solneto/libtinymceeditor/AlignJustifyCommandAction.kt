/*
 * Click handler that runs TinyMCE's JustifyFull command on editor 0 through the weakly held host.
 */
package com.solneto.libtinymceeditor

import android.view.View

internal class AlignJustifyCommandAction(private val toolbar: TinyToolbar) : (View) -> Unit {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('JustifyFull');")
    }
}
