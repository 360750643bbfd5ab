/*
 * A clickable text span that forwards each click to the given listener and draws its text blue,
 * not underlined, on a transparent background.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(val listener: View.OnClickListener) : ClickableSpan() {
    val bgColor = Color.TRANSPARENT
    val pressedColor = Color.LTGRAY
    val linkColor = Color.BLUE
    val underlined = false

    override fun onClick(widget: View) = listener.onClick(widget)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.bgColor = bgColor
        ds.isUnderlineText = underlined
    }
}
