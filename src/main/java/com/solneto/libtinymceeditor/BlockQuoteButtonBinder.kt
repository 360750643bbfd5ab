package com.solneto.libtinymceeditor

import android.widget.ImageView
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference

/**
 * 加载【块引用】按钮
 */
internal class BlockQuoteButtonBinder(
    private val toolbar: TinyToolbar
): (ImageView) -> Unit {
    override fun invoke(binding: ImageView) {
        // Held weakly, so the map never keeps the view alive.
        toolbar.buttons["blockquote"] = WeakReference(binding)
        // Starts unselected when the callback has already been released.
        binding.isSelected = toolbar.callbackRef.get()?.isFormatsActive("blockquote") ?: false
        binding.setOnDebounceClickListener(BlockQuoteClickListener(toolbar))
    }
}
