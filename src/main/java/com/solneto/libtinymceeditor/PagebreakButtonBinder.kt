/*
 * Registers the page-break button under "pagebreak". Each debounced click runs the editor's
 * mcePageBreak command and is skipped if the editor is gone.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class PagebreakButtonBinder(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["pagebreak"] = WeakReference(button)
        button.setOnDebounceClickListener {
            toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mcePageBreak');")
        }
    }

}
