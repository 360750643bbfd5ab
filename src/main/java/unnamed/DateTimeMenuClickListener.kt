/*
 * Menu click handler that builds the picked item text into a JavaScript insertContent call and
 * runs it in the host WebView.
 */
package unnamed

import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.solneto.libtinymceeditor.TinyMenuInsert

/** Inserts the picked date/time text at the caret. */
class DateTimeMenuClickListener(private val menu: TinyMenuInsert) : OnMenuItemClickListener<PopMenu> {
    override fun onClick(dialog: PopMenu?, text: CharSequence?, index: Int): Boolean {
        // When hostRef.get() returns null the click inserts nothing.
        menu.hostRef.get()?.evaluateJavascript("tinymce.get(0).insertContent('$text');")
        return false
    }
}
