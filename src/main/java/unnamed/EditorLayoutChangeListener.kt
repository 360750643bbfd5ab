/*
 * Layout listener that asks the editor to scroll its selection into view.
 */
package unnamed

import android.view.View
import com.solneto.libtinymceeditor.TinyEditorActivity

/** When the WebView shrinks (the keyboard opens), the caret is scrolled back into view. */
class EditorLayoutChangeListener(private val activity: TinyEditorActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // An oldBottom of 0 marks the first layout, which is skipped. After that only a shrink
        // triggers the scroll, for example a bottom going from 1800 to 1100. The script checks
        // that an editor exists before scrolling.
        if (oldBottom != 0 && bottom < oldBottom) {
            activity.editorAction.evaluateJavascript("tinymce.get(0) && tinymce.get(0).selection.scrollIntoView();")
        }
    }
}
