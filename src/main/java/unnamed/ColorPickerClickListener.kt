/*
 * Click handler for a color item: it dismisses the popup held in popupRef and then popupWindow,
 * and reports "chooseColor" with the string at position in datas.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class ColorPickerClickListener(
    private val popupRef: Ref.ObjectRef<*>,
    private val popupWindow: PopupWindow?,
    private val eventListener: (String, String) -> Unit,
    private val datas: List<*>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        (this.popupRef.element as PopupWindow?)?.dismiss()
        this.popupWindow?.dismiss()
        eventListener("chooseColor", datas[position] as String)
    }

}
