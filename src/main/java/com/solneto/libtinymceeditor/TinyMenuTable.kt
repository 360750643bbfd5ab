/*
 * Shows a table dropdown below an anchor and sends TinyMCE table commands to the host's page.
 * show() closes any earlier window, inflates the menu and keeps a new PopupWindow in the inherited
 * popupWindow field. It then attaches a debounced click handler to each direct child of the root
 * and shows the window. The cells, rows and columns entries open a second PopupWindow beside the
 * tapped entry instead of running a command, and a tap inside that submenu closes both windows and
 * runs the chosen command. Submenu windows live only inside their click handler and are never
 * stored, so dismiss() reaches just the outer window.
 */
package com.solneto.libtinymceeditor

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import androidx.core.widget.PopupWindowCompat
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2CellBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2ColumnBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2RowBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenuTableBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import com.blankj.utilcode.util.SizeUtils
import unnamed.PopupHost
import unnamed.PopupDismissListener
import unnamed.ToolbarHost

class TinyMenuTable(
    anchor: View,
    activity: TinyEditorActivity,
    host: ToolbarHost?,
    callback: TinyEditorCallback?,
) : PopupHost(anchor, activity, host, callback) {
    override fun dismiss() {
        popupWindow?.dismiss()
    }

    override fun show() {
        // Returns without building anything when isAttached() is false.
        if (!isAttached()) return
        // The previous window is closed before inflating, so calling show() twice replaces the
        // dropdown rather than stacking a second one.
        popupWindow?.dismiss()
        val binding =
            TinyeditorSubmenuTableBinding.inflate(activityRef.get()!!.layoutInflater)
        // The window is 160dp wide with wrap-content height, and the dismiss listener is given
        // this menu instance; the submenu windows created below get no dismiss listener.
        popupWindow = PopupWindow(
            binding.root,
            SizeUtils.dp2px(160f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isTouchable = true
            isOutsideTouchable = true
            setOnDismissListener(PopupDismissListener(this@TinyMenuTable))
        }
        // Only direct children of the root receive handlers; a tapped id not matched below only
        // closes the dropdown.
        binding.root.children.forEach {
            it.setOnDebounceClickListener { view ->
                // Entries that open a submenu keep the table menu open
                if (view.id !in listOf(
                        R.id.action_cells,
                        R.id.action_rows,
                        R.id.action_columns
                    )
                ) {
                    // For every other id the dropdown closes before the command is sent.
                    popupWindow?.dismiss()
                }

                // Commands run on tinymce.get(0), the first editor on the page; a null host means
                // the tap does nothing beyond closing the menu.
                when (view.id) {
                    // This is the same insert-table dialog command the insert menu sends.
                    R.id.action_table -> hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceInsertTableDialog');")
                    R.id.action_table_properties -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceTableProps');")
                    }

                    R.id.action_delete_table -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceTableDelete');")
                    }

                    // Both the activity and the outer window must still exist; otherwise the tap
                    // does nothing and the table menu stays open. Here it is the activity, used
                    // only for its layout inflater.
                    R.id.action_cells -> {
                        activityRef.get()?.let {
                            popupWindow?.let { _ ->
                                val innerBinding =
                                    TinyeditorSubmenu2CellBinding.inflate(it.layoutInflater)
                                val innerPopWindow = PopupWindow(
                                    innerBinding.root,
                                    SizeUtils.dp2px(160f),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    isTouchable = true
                                    isOutsideTouchable = true
                                }
                                // Measuring before showing fills in measuredWidth, which the x
                                // offset below relies on; an unmeasured view reports 0, which
                                // would place the submenu over the entry instead of beside it.
                                innerPopWindow.contentView.measure(
                                    widthSpec,
                                    heightSpec
                                )
                                // In this loop it is each submenu child, shadowing the activity. A
                                // submenu tap closes the submenu first, then the table menu, and
                                // only then sends its command.
                                innerBinding.root.children.forEach {
                                    it.setOnDebounceClickListener { view ->
                                        innerPopWindow.dismiss()
                                        popupWindow?.dismiss()

                                        when (view.id) {
                                            R.id.action_cell_property -> hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceTableCellProps');")
                                            R.id.action_merge_cell -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableMergeCells');")

                                            R.id.action_split_cell -> hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceTableSplitCells');")
                                        }
                                    }
                                }
                                // With Gravity.START the submenu starts at the entry's left edge
                                // and is shifted left by its own measured width, so it sits just
                                // left of the entry; a 480px-wide submenu gets an x offset of
                                // -480. The y offset raises it 32dp from the entry's bottom, which
                                // is 96px at density 3.
                                PopupWindowCompat.showAsDropDown(
                                    innerPopWindow,
                                    view,
                                    -innerPopWindow.contentView.measuredWidth,
                                    -SizeUtils.dp2px(32f),
                                    Gravity.START
                                )
                            }
                        }
                    }

                    // The rows branch builds, measures and places its submenu exactly like the
                    // cells branch, using the row layout.
                    R.id.action_rows -> {
                        activityRef.get()?.let {
                            popupWindow?.let { _ ->
                                val innerBinding =
                                    TinyeditorSubmenu2RowBinding.inflate(it.layoutInflater)
                                val innerPopWindow = PopupWindow(
                                    innerBinding.root,
                                    SizeUtils.dp2px(160f),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    isTouchable = true
                                    isOutsideTouchable = true
                                }
                                innerPopWindow.contentView.measure(
                                    widthSpec,
                                    heightSpec
                                )
                                innerBinding.root.children.forEach {
                                    it.setOnDebounceClickListener { view ->
                                        innerPopWindow.dismiss()
                                        popupWindow?.dismiss()

                                        // Eight row ids map to insert before or after, delete,
                                        // properties, cut, copy and paste before or after; any
                                        // other id closes both windows and sends nothing.
                                        when (view.id) {
                                            R.id.action_insert_row_before -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableInsertRowBefore');")

                                            R.id.action_insert_row_after -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableInsertRowAfter');")

                                            R.id.action_delete_row -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableDeleteRow');")

                                            R.id.action_row_property -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableRowProps');")

                                            R.id.action_cut_row -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableCutRow');")

                                            R.id.action_copy_row -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableCopyRow');")

                                            R.id.action_paste_row_before -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTablePasteRowBefore');")

                                            R.id.action_paste_row_after -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTablePasteRowAfter');")
                                        }
                                    }
                                }
                                PopupWindowCompat.showAsDropDown(
                                    innerPopWindow,
                                    view,
                                    -innerPopWindow.contentView.measuredWidth,
                                    -SizeUtils.dp2px(32f),
                                    Gravity.START
                                )
                            }
                        }
                    }

                    // The columns branch builds, measures and places its submenu the same way,
                    // using the column layout.
                    R.id.action_columns -> {
                        activityRef.get()?.let {
                            popupWindow?.let { _ ->
                                val innerBinding =
                                    TinyeditorSubmenu2ColumnBinding.inflate(it.layoutInflater)
                                val innerPopWindow = PopupWindow(
                                    innerBinding.root,
                                    SizeUtils.dp2px(160f),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    isTouchable = true
                                    isOutsideTouchable = true
                                }
                                innerPopWindow.contentView.measure(
                                    widthSpec,
                                    heightSpec
                                )
                                innerBinding.root.children.forEach {
                                    it.setOnDebounceClickListener { view ->
                                        innerPopWindow.dismiss()
                                        popupWindow?.dismiss()

                                        // Seven column ids map to insert before or after, delete,
                                        // cut, copy and paste before or after; any other id closes
                                        // both windows without a command.
                                        when (view.id) {
                                            R.id.action_insert_column_before -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableInsertColBefore');")

                                            R.id.action_insert_column_after -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableInsertColAfter');")

                                            R.id.action_delete_column -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableDeleteCol');")

                                            R.id.action_cut_column -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableCutCol');")

                                            R.id.action_copy_column -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTableCopyCol');")

                                            R.id.action_paste_column_before -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTablePasteColBefore');")

                                            R.id.action_paste_column_after -> hostRef.get()
                                                ?.evaluateJavascript("tinymce.get(0).execCommand('mceTablePasteColAfter');")
                                        }
                                    }
                                }
                                // Placed left of the columns entry by its measured width and 32dp
                                // higher, like the other two submenus.
                                PopupWindowCompat.showAsDropDown(
                                    innerPopWindow,
                                    view,
                                    -innerPopWindow.contentView.measuredWidth,
                                    -SizeUtils.dp2px(32f),
                                    Gravity.START
                                )
                            }
                        }
                    }

                }
            }
        }

        // The outer window appears below the anchor only after every handler has been attached.
        popupWindow?.showAsDropDown(anchorRef.get())
    }


}
