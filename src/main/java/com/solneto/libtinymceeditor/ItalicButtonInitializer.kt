/*
 * Registers the italic button under "italic" and binds a debounced click to
 * ItalicButtonClickHandler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class ItalicButtonInitializer(private val toolbar: TinyToolbar) : ((ImageView) -> Unit) {
    override fun invoke(button: ImageView) {
        toolbar.buttons["italic"] = WeakReference(button)
        // The button starts selected only if the callback reports italic active; it stays
        // unselected when the callback is gone.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("italic")?:false
        setOnDebounceClickListener(button, ItalicButtonClickHandler(toolbar))
    }
}
