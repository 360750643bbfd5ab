package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class ImageButtonInitializer(private val toolbar: TinyToolbar) : ((ImageView) -> Unit) {
    override fun invoke(it: ImageView) {
        toolbar.buttons["image"] = WeakReference(it)
        // Starts selected only if the callback reports image as active, and false when there is no
        // callback.
        it.isSelected = toolbar.callbackRef.get()?.isFormatsActive("image")?:false
        setOnDebounceClickListener(it, ImageButtonClickHandler(toolbar))
    }
}
