/*
 * Registers the indent button under "indent" and binds its debounced click. Unlike the italic and
 * image buttons, its selected state is not set here.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class IndentButtonInitializer(private val toolbar: TinyToolbar) : ((ImageView) -> Unit) {
    override fun invoke(button: ImageView) {
        toolbar.buttons["indent"] = WeakReference(button)
        setOnDebounceClickListener(button, IndentButtonClickHandler(toolbar))
    }
}
