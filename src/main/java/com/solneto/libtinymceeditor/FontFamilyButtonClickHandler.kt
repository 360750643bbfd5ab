/*
 * Shows the font-family menu when the toolbar's font-family button is clicked.
 */
package com.solneto.libtinymceeditor

import android.view.View
import com.solneto.libtinymceeditor.utils.showFontFamilyMenu

internal class FontFamilyButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(v: View) {
        // Nothing happens once the activity is gone. A cleared callback still opens the menu, just
        // with no current font name.
        toolbar.activityRef.get()?.run {
            val callback = toolbar.callbackRef.get()

            showFontFamilyMenu(v,0F,0F,callback?.currentFontName?:"",FontFamilyPickedHandler(toolbar))
        }
    }
}
