/*
 * Reapplies the swatch's last color to the editor when the color half of the split button is
 * clicked.
 */
package com.solneto.libtinymceeditor

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class ForeColorTagClickHandler(
    private val toolbar: TinyToolbar,
    private val img: AppCompatImageView
) : ((View)->Unit) {
    override fun invoke(view: View) {
        toolbar.editorRef.get()?.run {
            // A null tag falls back to the toolbar's foreColor.
            val color = img.tag as String?
            setColor(color ?: toolbar.foreColor)
        }
    }
}
