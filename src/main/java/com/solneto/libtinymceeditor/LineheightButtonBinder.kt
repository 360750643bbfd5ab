/*
 * Registers the line-height toolbar item under the "lineheight" key of the toolbar's button map.
 * Its debounced clicks go to a LineHeightButtonClickHandler built around the same toolbar.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemImagedropdownbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

class LineheightButtonBinder(private val toolbar: TinyToolbar) :
    (TinyeditorToolbarItemImagedropdownbuttonBinding) -> Unit {
    override fun invoke(binding: TinyeditorToolbarItemImagedropdownbuttonBinding) {
        val rootLayout = binding.root
        toolbar.buttons["lineheight"] = WeakReference(rootLayout)
        rootLayout.setOnDebounceClickListener(LineHeightButtonClickHandler(toolbar))
    }

}
