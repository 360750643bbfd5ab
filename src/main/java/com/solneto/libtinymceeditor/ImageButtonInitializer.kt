/*
 * Registers the image button under "image" and binds a debounced click to ImageButtonClickHandler.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class ImageButtonInitializer(private val toolbar: TinyToolbar) : ((ImageView) -> Unit) {
    override fun invoke(button: ImageView) {
        toolbar.buttons["image"] = WeakReference(button)
        // The button starts selected only if the callback reports the image format active; it
        // stays unselected when the callback is gone.
        button.isSelected = toolbar.callbackRef.get()?.isFormatsActive("image")?:false
        setOnDebounceClickListener(button, ImageButtonClickHandler(toolbar))
    }
}
