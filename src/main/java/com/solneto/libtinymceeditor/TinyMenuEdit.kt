/*
 * Shows the editor's Edit dropdown anchored to a view. Each call to show() inflates a new layout
 * and a new PopupWindow, replacing any previous popup. Every direct child of the layout root gets
 * a debounced click handler. The handler closes the popup and then sends the chosen command to the
 * host, either as editor JavaScript or as a native paste. The undo and redo buttons are enabled
 * from the callback's cached flags at the moment the menu opens.
 */
package com.solneto.libtinymceeditor

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenuEditBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import com.blankj.utilcode.util.SizeUtils
import unnamed.PopupDismissListener
import unnamed.PopupHost
import unnamed.ToolbarHost

class TinyMenuEdit(
    anchor:View,
    activity: TinyEditorActivity,

    host:ToolbarHost,
    callback: TinyEditorCallback,

):PopupHost(anchor,activity,host,callback) {





    override fun dismiss() {
        popupWindow?.dismiss()
    }

    override fun show(){



        // Nothing is built or shown unless isAttached() passes.
        if(!isAttached()){
            return
        }
        // Closing the old popup first keeps at most one Edit menu on screen.
        popupWindow?.dismiss()

        // This throws if the reference is cleared.
        val activity= activityRef.get()!!

        val binding = TinyeditorSubmenuEditBinding.inflate(activity.layoutInflater)
        // For example, this is 320 px at density 2. The height wraps the content.
        val width =SizeUtils.dp2px(160f)
        val popupWindow = PopupWindow(binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener(PopupDismissListener(this))
        this.popupWindow=popupWindow
        // Only direct children of the root get handlers, so a view nested deeper in the layout is
        // not clickable through this loop.
        for (view in binding.root.children) {
            val listener: (View) -> Unit = { clicked ->
                this@TinyMenuEdit.popupWindow?.dismiss()
                when (clicked.id) {


                    // Undo and redo call global page functions through javascript: URLs. Cut and
                    // copy use TinyMCE execCommand on the editor returned by tinymce.get(0).
                    R.id.action_undo -> hostRef.get()?.loadUrl("javascript:undo()")
                    R.id.action_redo -> hostRef.get()?.loadUrl("javascript:redo()")
                    R.id.action_cut ->
                        hostRef.get()?.loadUrl("javascript:tinymce.get(0).execCommand('Cut');")

                    R.id.action_copy ->
                        hostRef.get()?.loadUrl("javascript:tinymce.get(0).execCommand('Copy');")

                    // Both paste actions go through the host's native methods instead of
                    // JavaScript.
                    R.id.action_paste -> {
                        hostRef.get()?.paste()
                    }

                    R.id.action_pastetext -> {
                        hostRef.get()?.pasteText()
                    }

                    //todo 粘贴格式，粘贴图片


                    R.id.action_selectall -> {

                        // Select-all and find/replace send the same kind of execCommand through
                        // evaluateJavascript rather than loadUrl.
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('SelectAll');")
                    }


                    R.id.action_findandreplace -> {


                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('SearchReplace');")

                    }

                }
            }
            setOnDebounceClickListener(view,listener)
        }


        val callback = callbackRef.get()

        // This is a snapshot: the buttons do not update if undo or redo availability changes while
        // the menu is open. When the callback reference is cleared, both buttons are disabled.
        binding.undoButton.isEnabled= callback?.canUndo?:false
        binding.redoButton.isEnabled= callback?.canRedo?:false

        popupWindow.showAsDropDown(anchorRef.get())
    }








}
