/*
 * Wires the link button: stores it under "link" and marks it selected when the callback reports
 * link as active. On each debounced click it runs the editor's mceLink command through JavaScript.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class LinkButtonBinder(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["link"] = WeakReference(button)
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("link") ?: false
        button.setOnDebounceClickListener {
            toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceLink');")
        }
    }
}
