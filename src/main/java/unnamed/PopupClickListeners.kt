package unnamed

import android.view.View
import android.widget.PopupWindow
import com.solneto.libtinymceeditor.bean.FontFamilyBean
import com.solneto.libtinymceeditor.bean.FontSizeBean
import kotlin.jvm.internal.Ref

/** The colour picker's buttons: both popups close, then the event goes out. */
open class ColorEventClickListener(
    private val window: Ref.ObjectRef<PopupWindow>,
    private val parent: PopupWindow?,
    private val event: String,
    private val value: String,
    private val listener: (String, String) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        parent?.dismiss()
        listener(event, value)
    }
}

class BlackColorClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, index: Int, l: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "chooseColor", "#000000", l)

class WhiteColorClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, index: Int, l: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "chooseColor", "#FFFFFF", l)

class RemoveColorClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, l: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "removeColor", "", l)

class ShowPaletteClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, activity: Any?, l: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "openColorPicker", "", l)

/** A row of the font family, font size or line height list: the popup closes, then the pick goes out. */
class FontFamilyClickListener(
    private val window: Ref.ObjectRef<PopupWindow>, private val cb: (FontFamilyBean) -> Unit,
    private val datas: List<FontFamilyBean?>, private val pos: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        cb(datas[pos]!!)
    }
}

class FontSizeClickListener(
    private val window: Ref.ObjectRef<PopupWindow>, private val cb: (FontSizeBean) -> Unit,
    private val datas: List<FontSizeBean?>, private val pos: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        cb(datas[pos]!!)
    }
}

class LineHeightClickListener(private val pos: Int, private val window: Ref.ObjectRef<PopupWindow>, private val cb: (Float) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        cb(Defaults.lineHeights[pos])
    }
}

/** List style items of the bullet/number popups (PopupItemClickListener has circle, lower-greek, upper-roman). */
open class ListStyleClickListener(private val pw: PopupWindow, private val cb: (String) -> Unit, private val style: String) :
    View.OnClickListener {
    override fun onClick(v: View) {
        pw.dismiss()
        cb(style)
    }
}

class PopupDiscClickListener(pw: PopupWindow, cb: (String) -> Unit, index: Int) : ListStyleClickListener(pw, cb, "disc")

class PopupSquareClickListener(pw: PopupWindow, cb: (String) -> Unit, index: Int) : ListStyleClickListener(pw, cb, "square")

class NumberListItemClickListener(pw: PopupWindow, cb: (String) -> Unit, index: Int) :
    ListStyleClickListener(pw, cb, if (index == 1) "decimal" else "lower-roman")

class AlphaListItemClickListener(pw: PopupWindow, cb: (String) -> Unit, index: Int) :
    ListStyleClickListener(pw, cb, if (index == 1) "lower-alpha" else "upper-alpha")
