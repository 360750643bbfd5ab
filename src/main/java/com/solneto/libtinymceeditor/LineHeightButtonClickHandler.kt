/*
 * Shows the line-height menu for the clicked view, pre-set to the current line height, and sends
 * the pick to LineHeightPickedHandler.
 */
package com.solneto.libtinymceeditor

import android.view.View
import com.solneto.libtinymceeditor.utils.showLineHeightMenu

internal class LineHeightButtonClickHandler(private val toolbar: TinyToolbar) : ((View)->Unit) {
    override fun invoke(view: View) {
        val callback = toolbar.callbackRef.get()

        // Falls back to 1 when the callback is gone or reports no line height.
        val lineHeight = callback?.currentLineheight?:1F
        toolbar.activityRef.get()?.run {
            showLineHeightMenu(view,0F,0F,lineHeight,LineHeightPickedHandler(toolbar))
        }
    }
}
