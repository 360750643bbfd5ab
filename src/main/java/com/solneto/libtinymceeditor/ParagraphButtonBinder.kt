/*
 * Binds the paragraph-format dropdown. The whole item is registered under "paragraph", but only
 * its text view opens the menu, anchored at the tapped view with zero offsets.
 */
package com.solneto.libtinymceeditor

import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemDropdownbuttonBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import com.solneto.libtinymceeditor.utils.showParagraphMenu
import java.lang.ref.WeakReference

class ParagraphButtonBinder(private val toolbar: TinyToolbar) :
    (TinyeditorToolbarItemDropdownbuttonBinding) -> Unit {
    override fun invoke(binding: TinyeditorToolbarItemDropdownbuttonBinding) {
        val rootLayout = binding.root
        toolbar.buttons["paragraph"] = WeakReference(rootLayout)
        val textView = binding.textView
        textView.setOnDebounceClickListener {
            val activity = toolbar.activityRef.get() ?: return@setOnDebounceClickListener
            // The menu gets the current format, or an empty string if the callback or its format
            // is missing. An empty selection toggles nothing.
            activity.showParagraphMenu(it, 0f, 0f, toolbar.callbackRef.get()?.currentParagraphFormat?:"") { format ->
                if (format.isNotEmpty()) toolbar.editorRef.get()?.evaluateJavascript("tinymce.get(0).formatter.toggle('${format}');")
            }
        }
    }

}
