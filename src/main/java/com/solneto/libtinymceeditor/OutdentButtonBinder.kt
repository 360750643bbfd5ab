/*
 * Stores the outdent button under "outdent". Each debounced click runs the editor's outdent
 * command through JavaScript, and does nothing if the editor reference is gone.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class OutdentButtonBinder(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["outdent"] = WeakReference(button)
        button.setOnDebounceClickListener {
            toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('outdent')")
        }
    }

}
