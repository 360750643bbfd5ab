/*
 * Registers the table button under "table" and binds its debounced click. Unlike the italic and
 * image buttons, its selected state is not set here.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class InsertTableButtonInitializer(private val toolbar: TinyToolbar) : ((ImageView) -> Unit) {
    override fun invoke(button: ImageView) {
        toolbar.buttons["table"] = WeakReference(button)
        setOnDebounceClickListener(button, InsertTableButtonClickHandler(toolbar))
    }
}
