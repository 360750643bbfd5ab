/*
 * Registers the strikethrough button and shows it as selected when the callback reports
 * strikethrough as active, or unselected if the callback is gone. Each debounced click runs
 * Strikethrough in the editor.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class StrikeThroughButtonBinder(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["strikethrough"] = WeakReference(button)
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("strikethrough") ?: false
        button.setOnDebounceClickListener {
            toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('Strikethrough');")
        }
    }

}
