/*
 * Click listeners for the editor's formatting popups. Each one closes its popup first and then
 * calls its callback with a fixed or looked-up value, so the callback runs after the popup is
 * gone. An ObjectRef holds the window, so a listener can exist before the window is assigned, and
 * a still-null element just skips the dismiss.
 */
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
        // The colour popup and its parent menu both close. A null parent means there is no outer
        // popup to close.
        window.element?.dismiss()
        parent?.dismiss()
        listener(event, value)
    }
}

/**
 * Sends chooseColor with the value #000000.
 */
class BlackColorClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, index: Int, listener: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "chooseColor", "#000000", listener)

/**
 * Sends chooseColor with the value #FFFFFF.
 */
class WhiteColorClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, index: Int, listener: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "chooseColor", "#FFFFFF", listener)

/**
 * removeColor and openColorPicker both send an empty value, so only the event name tells them
 * apart.
 */
class RemoveColorClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, listener: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "removeColor", "", listener)

class ShowPaletteClickListener(window: Ref.ObjectRef<PopupWindow>, parent: PopupWindow?, activity: Any?, listener: (String, String) -> Unit) :
    ColorEventClickListener(window, parent, "openColorPicker", "", listener)

/** A row of the font family, font size or line height list: the popup closes, then the pick goes out. */
class FontFamilyClickListener(
    private val window: Ref.ObjectRef<PopupWindow>, private val cb: (FontFamilyBean) -> Unit,
    private val datas: List<FontFamilyBean?>, private val pos: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        // Hands on the bean at row pos. With Defaults.fontFamilies as datas, pos 5 gives the Arial
        // entry.
        cb(datas[pos]!!)
    }
}

class FontSizeClickListener(
    private val window: Ref.ObjectRef<PopupWindow>, private val cb: (FontSizeBean) -> Unit,
    private val datas: List<FontSizeBean?>, private val pos: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        // With Defaults.fontSizes as datas, pos 10 gives the 10.5pt entry.
        cb(datas[pos]!!)
    }
}

class LineHeightClickListener(private val pos: Int, private val window: Ref.ObjectRef<PopupWindow>, private val cb: (Float) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        window.element?.dismiss()
        // pos indexes Defaults.lineHeights directly, so pos 2 applies 1.5. The valid range is 0 to
        // 5.
        cb(Defaults.lineHeights[pos])
    }
}

/** List style items of the bullet/number popups (PopupItemClickListener has circle, lower-greek, upper-roman). */
open class ListStyleClickListener(private val window: PopupWindow, private val cb: (String) -> Unit, private val style: String) :
    View.OnClickListener {
    /**
     * Here the window is a plain PopupWindow, not an ObjectRef, so it is dismissed directly before
     * the style name goes out.
     */
    override fun onClick(v: View) {
        window.dismiss()
        cb(style)
    }
}

/**
 * Sends the CSS list-style-type value disc.
 */
class PopupDiscClickListener(window: PopupWindow, cb: (String) -> Unit, index: Int) : ListStyleClickListener(window, cb, "disc")

/**
 * Sends the CSS list-style-type value square.
 */
class PopupSquareClickListener(window: PopupWindow, cb: (String) -> Unit, index: Int) : ListStyleClickListener(window, cb, "square")

/**
 * index 1 picks decimal, and any other index picks lower-roman, so both 0 and 2 give lower-roman.
 */
class NumberListItemClickListener(window: PopupWindow, cb: (String) -> Unit, index: Int) :
    ListStyleClickListener(window, cb, if (index == 1) "decimal" else "lower-roman")

/**
 * index 1 picks lower-alpha, and any other index picks upper-alpha.
 */
class AlphaListItemClickListener(window: PopupWindow, cb: (String) -> Unit, index: Int) :
    ListStyleClickListener(window, cb, if (index == 1) "lower-alpha" else "upper-alpha")
