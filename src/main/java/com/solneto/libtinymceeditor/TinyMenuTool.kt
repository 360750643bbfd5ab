/*
 * Shows a dropdown of editor tools under an anchor view. Most entries run a TinyMCE command
 * through the host's evaluateJavascript, and the toolbar-setting entry opens a second popup of
 * toolbar-layout choices that go to a ToolbarListener. show() builds a new popup each time and
 * keeps it in popupWindow, and dismiss() closes it. Clicks use a debounced listener.
 */
package com.solneto.libtinymceeditor

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.view.children
import androidx.core.widget.PopupWindowCompat
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2ToolbarBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenuToolBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.lang.ref.WeakReference
import com.blankj.utilcode.util.SizeUtils
import unnamed.PopupDismissListener
import unnamed.PopupHost
import unnamed.ToolbarHost

class TinyMenuTool(
    anchor: View,
    activity: TinyEditorActivity,
    host: ToolbarHost,
    callback: TinyEditorCallback,
    listener: ToolbarListener
) : PopupHost(
    anchor,
    activity,
    host,
    callback
) {
    /**
     * Held weakly so the popup does not keep the listener alive; if it has been collected, each
     * call is skipped through ?.
     */
    val listenerRef: WeakReference<ToolbarListener> = WeakReference(listener)
    /**
     * Receives the choices from the nested toolbar popup; showRows is only called with 1 or 2.
     */
    interface ToolbarListener {
        fun showRows(rows: Int)
        fun openToolbarSettings()
        fun resetToolbar()
        fun hideToolbar()
        fun showAllRows()
    }

    override fun show() {
        if (!isAttached()) return
        // Closing any earlier popup first keeps a single menu open, since popupWindow is replaced
        // below.
        popupWindow?.dismiss()
        val activity = activityRef.get()!!
        val frontSubMenuBinding = TinyeditorSubmenuToolBinding.inflate(activity.layoutInflater)
        // Width is fixed at 160dp and height wraps its content; touches outside close it, and the
        // dismiss listener reports back to this tool.
        popupWindow = PopupWindow(
            frontSubMenuBinding.root,
            SizeUtils.dp2px(160f),
            WRAP_CONTENT
        ).apply {
            isTouchable = true
            isOutsideTouchable = true
            setOnDismissListener(PopupDismissListener(this@TinyMenuTool))
        }
        // Every direct child of the root gets the same handler, which branches on the clicked
        // view's id.
        for (view in frontSubMenuBinding.root.children.asIterable()) {
            // Any click closes the menu except the paragraph-title and toolbar-setting items;
            // toolbar-setting keeps it open so the nested popup can appear beside its row.
            view.setOnDebounceClickListener { v ->
                if(v.id != R.id.action_paragraph_title
                    && v.id != R.id.action_toolbarsetting
                ) popupWindow?.dismiss()
                if (v.id == R.id.action_word_count) {
                    hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceWordCount');")
                } else if (v.id == R.id.action_visualchars) {
                    hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceVisualChars');")
                } else if (v.id == R.id.action_visualblocks) {
                    hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceVisualBlocks');")
                } else if (v.id == R.id.action_toolbarsetting) {
                    // Returns early if popupWindow has been cleared or the activity is gone.
                    if (popupWindow == null) return@setOnDebounceClickListener
                    if (activityRef.get() == null) return@setOnDebounceClickListener
                    val activity = activityRef.get()!!
                    val subMenuBinding = TinyeditorSubmenu2ToolbarBinding.inflate(activity.layoutInflater)
                    // The content is measured before showing so its measured size is ready for the
                    // offsets below.
                    val subPop = PopupWindow(
                        subMenuBinding.root,
                        SizeUtils.dp2px(140f),
                        WRAP_CONTENT
                    ).apply {
                        isTouchable = true
                        isOutsideTouchable = true
                        // 重新测量 contentView
                        contentView.measure(widthSpec, heightSpec)
                    }
                    subMenuBinding.root.children.forEach { item ->
                        item.setOnDebounceClickListener {
                            // Both popups close before the listener is called, so a choice leaves
                            // no menu open.
                            subPop.dismiss()
                            popupWindow?.dismiss()
                            when (it.id) {
                                R.id.action_show1row -> listenerRef.get()?.showRows(1)
                                R.id.action_show2row -> listenerRef.get()?.showRows(2)
                                R.id.action_showallrow -> listenerRef.get()?.showAllRows()
                                R.id.action_hidetoolbar -> listenerRef.get()?.hideToolbar()
                                R.id.action_toolbarsetting -> listenerRef.get()?.openToolbarSettings()
                                R.id.action_reset_toolbar -> listenerRef.get()?.resetToolbar()
                            }
                        }
                    }
                    // Shifts the submenu left by its full measured width and up by half its
                    // height; for example, a 300px-tall submenu is raised 150px.
                    PopupWindowCompat.showAsDropDown(
                        subPop,
                        v,
                        -subPop.contentView.measuredWidth,
                        -subPop.contentView.measuredHeight / 2,
                        Gravity.START
                    )
                }
            }
        }
        // Selection mirrors whether the callback reports the format as active; without a callback
        // the button shows unselected.
        frontSubMenuBinding.visualBlocksButton.isSelected = callbackRef.get()?.isFormatsActive("visualblocks"
        ) ?: false
        frontSubMenuBinding.visualCharsButton.isSelected = callbackRef.get()?.isFormatsActive("visualchars"
        ) ?: false
        popupWindow?.showAsDropDown(anchorRef.get())
    }

    /**
     * Only closes the popup; popupWindow keeps its reference until show() replaces it.
     */
    override fun dismiss() {
        popupWindow?.dismiss()
    }
}
