/*
 * Registers the redo button and enables it only when the callback reports canRedo. On click it
 * calls the page's redo() function by loading a javascript: URL.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class RedoButtonBinder(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(button: ImageView) {
        toolbar.buttons["redo"] = WeakReference(button)
        button.isEnabled = toolbar.callbackRef.get()?.canRedo ?: false
        button.setOnDebounceClickListener {
            toolbar.editorRef.get()?.loadUrl("javascript:redo()")

        }
    }

}
