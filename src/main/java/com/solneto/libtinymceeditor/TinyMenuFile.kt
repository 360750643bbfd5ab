/*
 * Shows the editor's File dropdown using the same pattern as the Edit menu. A new layout and
 * PopupWindow are created on each show(). Debounced handlers on the root's direct children close
 * the popup before acting. Save and print both ask the host for the editor's HTML and differ only
 * in the request id they pass. Exit hands control to the activity's back handling.
 */
package com.solneto.libtinymceeditor

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenuFileBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import com.blankj.utilcode.util.SizeUtils
import unnamed.PopupDismissListener
import unnamed.PopupHost
import unnamed.ToolbarHost

class TinyMenuFile(
    anchor:View,
    activity: TinyEditorActivity,

    host:ToolbarHost,
    callback: TinyEditorCallback,

):PopupHost(anchor,activity,host,callback) {


    override fun dismiss() {
        popupWindow?.dismiss()
    }

    override fun show(){


        // Returns before touching activityRef when isAttached() does not pass.
        if(!isAttached()){
            return
        }
        popupWindow?.dismiss()
        val activity= activityRef.get()!!

        val binding = TinyeditorSubmenuFileBinding.inflate(activity.layoutInflater)
        val width =SizeUtils.dp2px(160f)
        val popupWindow = PopupWindow(binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener(PopupDismissListener(this))
        this.popupWindow=popupWindow
        for (view in binding.root.children) {
            val listener: (View) -> Unit = { clicked ->
                this@TinyMenuFile.popupWindow?.dismiss()

                when (clicked.id) {
                    R.id.action_save -> {
                        // Save passes 100 and print passes 200, so whatever handles the returned
                        // HTML can tell the two requests apart.
                        hostRef.get()?.requestHtml(100)
                    }

                    R.id.action_print -> {
                        hostRef.get()?.requestHtml(200)
                    }

                    R.id.action_exit -> {
                        // Exit does not close anything itself. It delegates to the activity's
                        // back-press handling, and does nothing if the activity reference has been
                        // cleared.
                        activityRef.get()?.onBackPressed()
                    }

                }
            }
            setOnDebounceClickListener(view,listener)
        }


        // The popup opens below the anchor held by anchorRef. It is 160 dp wide with wrapped
        // height.
        popupWindow.showAsDropDown(anchorRef.get())
    }








}
