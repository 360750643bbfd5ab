/*
 * Shows the font-size menu when the toolbar's font-size button is clicked.
 */
package com.solneto.libtinymceeditor

import android.view.View
import com.solneto.libtinymceeditor.utils.showFontSizeMenu

internal class FontSizeButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(v: View) {
        // Nothing happens once the activity is gone. A cleared callback still opens the menu, just
        // with no current size.
        toolbar.activityRef.get()?.run {
            val callback = toolbar.callbackRef.get()

            showFontSizeMenu(v,0F,0F,callback?.currentFontSize?:"",FontSizePickedHandler(toolbar))
        }
    }
}
