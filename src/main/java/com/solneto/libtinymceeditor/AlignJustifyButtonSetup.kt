/*
 * Sets up the justify toolbar icon. It stores the icon under "alignjustify" in the toolbar's weak
 * button map, takes its selected state from the callback, and attaches the JustifyFull command.
 */
package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class AlignJustifyButtonSetup(private val toolbar: TinyToolbar) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        toolbar.buttons["alignjustify"] = WeakReference(imageView)
        imageView.isSelected = toolbar.callbackRef.get()?.isFormatsActive("alignjustify") ?: false
        imageView.setOnDebounceClickListener(AlignJustifyCommandAction(toolbar))
    }
}
