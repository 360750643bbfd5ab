/*
 * Registers the subscript button and marks it selected when the callback reports subscript as
 * active, or unselected without a callback. Each debounced click runs the editor's Subscript
 * command.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class SubscriptButtonBinder(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["subscript"] = WeakReference(button)
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("subscript") ?: false
        button.setOnDebounceClickListener {
            toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('Subscript');")
        }
    }

}
