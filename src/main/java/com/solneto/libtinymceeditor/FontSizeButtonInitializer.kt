/*
 * Sets up the font-size dropdown. It registers the dropdown's root view under "fontsize" in the
 * toolbar's button map and makes its text view open the size menu on a debounced click.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemDropdownbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class FontSizeButtonInitializer(private val toolbar: TinyToolbar) : ((TinyeditorToolbarItemDropdownbuttonBinding) -> Unit) {
    override fun invoke(binding: TinyeditorToolbarItemDropdownbuttonBinding) {
        // This is a weak reference, so the map itself does not keep the view from being collected.
        toolbar.buttons["fontsize"] = WeakReference(binding.rootView)
        setOnDebounceClickListener(binding.textView, FontSizeButtonClickHandler(toolbar))
    }
}
