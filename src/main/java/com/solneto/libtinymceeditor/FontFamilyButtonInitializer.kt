/*
 * Sets up the font-family dropdown. It registers the dropdown's root view under "fontfamily" in
 * the toolbar's button map and makes its text view open the font menu on a debounced click.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemDropdownbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

internal class FontFamilyButtonInitializer(private val toolbar: TinyToolbar) : ((TinyeditorToolbarItemDropdownbuttonBinding) -> Unit) {
    override fun invoke(binding: TinyeditorToolbarItemDropdownbuttonBinding) {
        // This is a weak reference, so the map itself does not keep the view from being collected.
        toolbar.buttons["fontfamily"] = WeakReference(binding.rootView)
        setOnDebounceClickListener(binding.textView, FontFamilyButtonClickHandler(toolbar))
    }
}
