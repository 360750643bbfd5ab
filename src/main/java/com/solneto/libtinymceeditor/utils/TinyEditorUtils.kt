/*
 * Builds the editor toolbar's pop-up menus: colour picker, font family, font size, line height and
 * paragraph format. Each function inflates its binding and fills a RecyclerView through
 * createAdapter, or wires the layout's children directly. It then wraps the content in a
 * PopupWindow, measures it against the shared screen-sized specs and shows it as a drop-down at
 * the anchor, offset by fractions of its own measured size. List-item listeners receive a
 * Ref.ObjectRef that is filled with the window only after they are built. Every choice reaches the
 * caller only through the callback passed in.
 */
@file:JvmName("TinyEditorUtilsKt")

package com.solneto.libtinymceeditor.utils

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.PopupWindowCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.solneto.libtinymceeditor.LinearItemDecoration
import com.solneto.libtinymceeditor.R
import com.solneto.libtinymceeditor.bean.FontFamilyBean
import com.solneto.libtinymceeditor.bean.FontSizeBean
import com.solneto.libtinymceeditor.databinding.TinyeditorColorPickerBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2FontfamilyBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2FontsizeBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2ParagraphBinding
import kotlin.jvm.internal.Ref
import unnamed.BlackColorClickListener
import unnamed.ColorPickerClickListener
import unnamed.Defaults
import unnamed.DebounceClickListener
import com.blankj.utilcode.util.SizeUtils
import unnamed.FontFamilyClickListener
import unnamed.FontSizeClickListener
import unnamed.LineHeightClickListener
import unnamed.PopupDismissListener
import unnamed.RemoveColorClickListener
import com.blankj.utilcode.util.ScreenUtils
import unnamed.ShowPaletteClickListener
import unnamed.WhiteColorClickListener

// Unbounded measure specs sized to the screen, used to pre-measure popup content
private val wSpec by lazy {
    // lazy reads the screen size once, on first use, and keeps it for the life of the process, so
    // a later rotation does not change it. With UNSPECIFIED the size is only a hint, so content
    // may measure larger than the screen.
    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.UNSPECIFIED)
}

/**
 * The height counterpart of wSpec, cached the same way.
 */
private val hSpec by lazy {
    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.UNSPECIFIED)
}

/**
 * Clicks closer together than 260 ms on the same view are dropped, so a double tap cannot fire an
 * action twice.
 */
fun View.setOnDebounceClickListener(
    action: (View) -> Unit
) = setOnClickListener(DebounceClickListener(260L, action))

/**
 * Both getters hand out the cached specs, so every menu here is measured against the same screen
 * size.
 */
fun getHeightMeasureSpec(): Int = hSpec

fun getWidthMeasureSpec(): Int = wSpec

/**
 * Shows the colour grid plus black, white, remove-colour and palette buttons. parentPopupWindow
 * and eventListener go to every swatch and button listener. The receiver is nullable, yet activity
 * is dereferenced to inflate the binding and to build the adapter, so a null receiver throws
 * before any popup appears.
 */
fun FragmentActivity?.showColorPickerMenu(
    anchor: View,
    offsetXFactor: Float,
    offsetYFactor: Float,
    parentPopupWindow: PopupWindow?,
    eventListener: (String, String) -> Unit
) {
    val activity = this
    // The listeners below are built before the popup exists, so they share this holder and read
    // the window from it only when clicked. It is filled in before the popup is shown, so a click
    // always finds it set.
    val window = Ref.ObjectRef<PopupWindow>()

    val binding = TinyeditorColorPickerBinding.inflate(LayoutInflater.from(activity))

    // Five swatches per row; the length of Defaults.colors decides how many rows there are.
    binding.recycleview.layoutManager = GridLayoutManager(activity, 5)
    // Each entry of Defaults.colors must be a string that Color.parseColor accepts, such as
    // #RRGGBB; any other entry makes binding its swatch throw IllegalArgumentException.
    binding.recycleview.adapter = activity!!.createAdapter<String>(
        R.layout.tinyeditor_item_color,
        Defaults.colors
    ) { holder: RecyclerView.ViewHolder, datas: List<String?>, position: Int ->
        holder.itemView.setBackgroundColor(Color.parseColor(datas[position]))
        // Each bind builds a fresh listener from the list and this row's position, so a recycled
        // holder never keeps a stale position.
        holder.itemView.setOnClickListener(
            ColorPickerClickListener(
                window,
                parentPopupWindow,
                eventListener,
                datas,
                position
            )
        )
    }

    binding.btnBlack.setOnClickListener(
        BlackColorClickListener(
            window,
            parentPopupWindow,
            1,
            eventListener
        )
    )
    binding.btnWhite.setOnClickListener(
        WhiteColorClickListener(
            window,
            parentPopupWindow,
            1,
            eventListener
        )
    )
    binding.btnRemoveColor.setOnClickListener(
        RemoveColorClickListener(
            window,
            parentPopupWindow,
            eventListener
        )
    )
    // Only the palette listener also receives the activity.
    binding.btnShowColorPalette.setOnClickListener(
        ShowPaletteClickListener(
            window,
            parentPopupWindow,
            activity,
            eventListener
        )
    )

    binding.root.measure(getWidthMeasureSpec(), getHeightMeasureSpec())

    @Suppress("INACCESSIBLE_TYPE")
    window.element = PopupWindow(
        binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window.element?.isTouchable = true
    window.element?.isOutsideTouchable = true
    // The popup is not laid out yet, so its content must be measured here. Without this,
    // measuredWidth and measuredHeight below would be 0 and both offsets would collapse to 0.
    window.element!!.contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())

    // This popup reports its dismissal to eventListener. The other menus in this file set no
    // dismiss listener.
    window.element!!.setOnDismissListener(PopupDismissListener(eventListener))

    // The offsets scale with the content size. For example, a width of 400 px with offsetXFactor
    // -0.5 shifts the popup 200 px toward the start of the anchor.
    PopupWindowCompat.showAsDropDown(
        window.element!!,
        anchor,
        (window.element!!.contentView.measuredWidth * offsetXFactor).toInt(),
        (window.element!!.contentView.measuredHeight * offsetYFactor).toInt(),
        Gravity.START
    )
}

/**
 * Lists Defaults.fontFamilies in a 160 dp popup and marks the entry whose value equals
 * currentFontFamily. Each row's FontFamilyClickListener gets the window holder, changeFontFamily,
 * the list and the row's position.
 */
fun FragmentActivity.showFontFamilyMenu(
    anchor: View,
    offsetXFactor: Float,
    offsetYFactor: Float,
    currentFontFamily: String,
    changeFontFamily: (FontFamilyBean) -> Unit
) {
    val activity = this
    val inflater = LayoutInflater.from(activity)

    val window = Ref.ObjectRef<PopupWindow>()

    // If no entry matches, the index is -1. No row then equals it, so none is shown as selected.
    val currentFontFamilyIndex = Defaults.fontFamilies.indexOfFirst { it.value == currentFontFamily }

    val binding = TinyeditorSubmenu2FontfamilyBinding.inflate(inflater)
    binding.recycleview.layoutManager = LinearLayoutManager(activity)
    // LinearItemDecoration receives 1 dp converted to pixels, for example 3 px on a density-3
    // screen.
    binding.recycleview.addItemDecoration(
        LinearItemDecoration(
            SizeUtils.dp2px(1f)
        )
    )
    binding.recycleview.adapter = activity.createAdapter<FontFamilyBean>(
        R.layout.tinyeditor_item_fontfamily,
        Defaults.fontFamilies
    ) { holder: RecyclerView.ViewHolder, datas: List<FontFamilyBean?>, position: Int ->
        val view = holder.itemView as TextView

        // Rows show title while the selection match uses value, so a family's label and stored
        // value may differ; a null entry throws at the !!.
        view.text = datas[position]!!.title
        view.setOnClickListener(
            FontFamilyClickListener(
                window,
                changeFontFamily,
                datas,
                position
            )
        )

        // Only the row at the index found above is marked, and this is recomputed each time a
        // holder is bound.
        view.isSelected = position == currentFontFamilyIndex
    }

    // The popup is 160 dp wide, but the offset below uses the measured content width, so the two
    // can differ.
    @Suppress("INACCESSIBLE_TYPE")
    window.element = PopupWindow(
        binding.rootLayout,
        SizeUtils.dp2px(160f),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window.element?.isTouchable = true
    window.element?.isOutsideTouchable = true
    window.element!!.contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())

    // Gravity.START pins the popup's start edge to the anchor's start edge, so in a right-to-left
    // layout it lines up with the anchor's right side; the other menus here do the same.
    PopupWindowCompat.showAsDropDown(
        window.element!!,
        anchor,
        (window.element!!.contentView.measuredWidth * offsetXFactor).toInt(),
        (window.element!!.contentView.measuredHeight * offsetYFactor).toInt(),
        Gravity.START
    )
}

/**
 * Works like the font-family menu but is 100 dp wide, lists Defaults.fontSizes and matches
 * currentFontSize against each entry's value.
 */
fun FragmentActivity.showFontSizeMenu(
    anchor: View,
    offsetXFactor: Float,
    offsetYFactor: Float,
    currentFontSize: String,
    changeFontSize: (FontSizeBean) -> Unit
) {
    val activity = this
    val window = Ref.ObjectRef<PopupWindow>()

    val inflater = LayoutInflater.from(activity)

    // String equality is exact and case-sensitive. A value spelled differently from every entry
    // gives -1, so no row is selected.
    val currentFontSizeIndex = Defaults.fontSizes.indexOfFirst { it.value == currentFontSize }

    val binding = TinyeditorSubmenu2FontsizeBinding.inflate(inflater)
    binding.recycleview.layoutManager = LinearLayoutManager(activity)
    binding.recycleview.addItemDecoration(
        LinearItemDecoration(
            SizeUtils.dp2px(1f)
        )
    )
    // This list reuses the font-family row layout, so each item view must still be a TextView for
    // the cast below.
    binding.recycleview.adapter = activity.createAdapter<FontSizeBean>(
        R.layout.tinyeditor_item_fontfamily,
        Defaults.fontSizes
    ) { holder: RecyclerView.ViewHolder, datas: List<FontSizeBean?>, position: Int ->
        val view = holder.itemView as TextView

        view.text = datas[position]!!.title
        view.setOnClickListener(FontSizeClickListener(window, changeFontSize, datas, position))

        view.isSelected = position == currentFontSizeIndex
    }

    @Suppress("INACCESSIBLE_TYPE")
    window.element = PopupWindow(
        binding.rootLayout,
        SizeUtils.dp2px(100f),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window.element?.isTouchable = true
    window.element?.isOutsideTouchable = true
    window.element!!.contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())

    PopupWindowCompat.showAsDropDown(
        window.element!!,
        anchor,
        (window.element!!.contentView.measuredWidth * offsetXFactor).toInt(),
        (window.element!!.contentView.measuredHeight * offsetYFactor).toInt(),
        Gravity.START
    )
}

/**
 * Lists Defaults.lineHeights as plain numbers. Unlike the other list menus,
 * LineHeightClickListener is built from the position, the window holder and the callback, with no
 * list.
 */
fun FragmentActivity.showLineHeightMenu(
    anchor: View,
    offsetXFactor: Float,
    offsetYFactor: Float,
    currentLineHeight: Float,
    changeLineHeight: (Float) -> Unit
) {
    val activity = this
    val window = Ref.ObjectRef<PopupWindow>()

    val inflater = LayoutInflater.from(activity)

    // The match uses exact Float equality. A value such as 1.50001 matches no entry and leaves
    // every row unselected.
    val currentLineHeightIndex = Defaults.lineHeights.indexOfFirst { it == currentLineHeight }

    // Line heights reuse the font-size submenu layout and its recycleView.
    val binding = TinyeditorSubmenu2FontsizeBinding.inflate(inflater)
    binding.recycleview.layoutManager = LinearLayoutManager(activity)
    binding.recycleview.addItemDecoration(
        LinearItemDecoration(
            SizeUtils.dp2px(1f)
        )
    )
    // Labels come from Float.toString, so 2f reads as 2.0 and 1.5f as 1.5.
    binding.recycleview.adapter = activity.createAdapter<Float>(
        R.layout.tinyeditor_item_fontfamily,
        Defaults.lineHeights
    ) { holder: RecyclerView.ViewHolder, datas: List<Float?>, position: Int ->
        val view = holder.itemView as TextView

        // The label reads Defaults.lineHeights directly. This is the same list handed to the
        // adapter, so the positions line up.
        view.text = Defaults.lineHeights[position].toString()
        view.setOnClickListener(LineHeightClickListener(position, window, changeLineHeight))

        view.isSelected = position == currentLineHeightIndex
    }

    @Suppress("INACCESSIBLE_TYPE")
    window.element = PopupWindow(
        binding.rootLayout,
        SizeUtils.dp2px(100f),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window.element?.isTouchable = true
    window.element?.isOutsideTouchable = true
    window.element!!.contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())

    PopupWindowCompat.showAsDropDown(
        window.element!!,
        anchor,
        (window.element!!.contentView.measuredWidth * offsetXFactor).toInt(),
        (window.element!!.contentView.measuredHeight * offsetYFactor).toInt(),
        Gravity.START
    )
}

/**
 * Shows the fixed paragraph and heading entries of its layout, checks the one matching
 * currentFormat and reports a tap as a tag name: p, or h1 to h6. No Ref holder is needed here,
 * because the window exists before the listeners that capture it.
 */
fun FragmentActivity.showParagraphMenu(
    anchor: View,
    offsetXFactor: Float,
    offsetYFactor: Float,
    currentFormat: String,
    changeFormat: (String) -> Unit
) {
    val activity = this
    val binding = TinyeditorSubmenu2ParagraphBinding.inflate(LayoutInflater.from(activity))

    @Suppress("INACCESSIBLE_TYPE")
    val window = PopupWindow(
        binding.rootLayout,
        SizeUtils.dp2px(140f),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    window.isTouchable = true
    window.isOutsideTouchable = true
    window.contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())

    // Only direct children of rootLayout get listeners; views nested deeper are not wired.
    binding.rootLayout.children.forEach {
        // Every child of the root gets this listener. A child whose id matches no branch below
        // still dismisses the popup without calling changeFormat.
        it.setOnDebounceClickListener { view: View ->
            window.dismiss()

            // The popup is dismissed before changeFormat runs, and the debounce drops a second tap
            // that comes within 260 ms.
            when (view.id) {
                R.id.action_paragraph -> changeFormat("p")
                R.id.action_h1 -> changeFormat("h1")
                R.id.action_h2 -> changeFormat("h2")
                R.id.action_h3 -> changeFormat("h3")
                R.id.action_h4 -> changeFormat("h4")
                R.id.action_h5 -> changeFormat("h5")
                R.id.action_h6 -> changeFormat("h6")
            }
        }
    }

    // An unrecognised value leaves currentItem null, so no entry gets the check mark.
    val currentItem: ShapeTextView? = when (currentFormat) {
        "p" -> binding.paragraphAction
        "h1" -> binding.h1Action
        "h2" -> binding.h2Action
        "h3" -> binding.h3Action
        "h4" -> binding.h4Action
        "h5" -> binding.h5Action
        "h6" -> binding.h6Action
        else -> null
    }
    // The binding is inflated fresh on each call, so a check mark from an earlier opening never
    // carries over.
    currentItem?.let {
        // The check drawable goes in the end slot, and any existing start, top or bottom drawables
        // are cleared.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            it,
            null,
            null,
            activity.getDrawable(R.drawable.tiny_checked),
            null
        )
    }

    PopupWindowCompat.showAsDropDown(
        window,
        anchor,
        (window.contentView.measuredWidth * offsetXFactor).toInt(),
        (window.contentView.measuredHeight * offsetYFactor).toInt(),
        Gravity.START
    )
}

/** The same listener in the Java call form. */
@JvmName("setOnDebounceClickListenerOf")
fun setOnDebounceClickListener(view: View, action: (View) -> Unit) = view.setOnDebounceClickListener(action)
