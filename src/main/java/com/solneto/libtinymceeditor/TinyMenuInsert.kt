/*
 * Shows an insert dropdown below an anchor view and turns each tap into a TinyMCE command run in
 * the host's page. show() inflates the menu layout and builds a PopupWindow, which it keeps in the
 * inherited popupWindow field. It then gives each direct child of the layout root a debounced
 * click handler and shows the window, and dismiss() closes whatever window that field holds. Each
 * handler first closes the dropdown, then matches the tapped view id to a command string passed to
 * evaluateJavascript. For the date entry it instead opens a second menu of formatted current
 * times.
 */
package com.solneto.libtinymceeditor

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import com.kongzue.dialogx.dialogs.PopMenu
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenuInsertBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.DateTimeMenuClickListener
import com.blankj.utilcode.util.SizeUtils
import unnamed.PopupDismissListener
import unnamed.PopupHost
import unnamed.ToolbarHost

class TinyMenuInsert(
    anchor: View,
    activity: TinyEditorActivity,
    host: ToolbarHost?,
    callback: TinyEditorCallback?,
) : PopupHost(anchor, activity, host, callback) {
    override fun dismiss() {
        popupWindow?.dismiss()
    }

    override fun show() {
        // Nothing is inflated or shown unless isAttached() reports true, so a call in any other
        // state is a no-op.
        if (!isAttached()) return
        // The activity reference must still be set at this point; the !! throws if it yields null.
        val binding =
            TinyeditorSubmenuInsertBinding.inflate(activityRef.get()!!.layoutInflater)
        // A new window replaces the field on each call; an earlier one is dismissed first.
        popupWindow?.dismiss()
        // Width is 160dp converted to pixels (480px at density 3) and height wraps the content;
        // the dismiss listener is handed this menu instance.
        popupWindow = PopupWindow(
            binding.root,
            SizeUtils.dp2px(160f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isTouchable = true
            isOutsideTouchable = true
            setOnDismissListener(PopupDismissListener(this@TinyMenuInsert))
        }

        // Only direct children of the root get handlers, so a view nested deeper gets none; a
        // tapped id not matched below just closes the dropdown.
        binding.root.children.forEach {
            it.setOnDebounceClickListener { view ->
                popupWindow?.dismiss()

                // Every command targets tinymce.get(0), the first editor on the page; if hostRef
                // yields null the tap only closes the dropdown.
                when (view.id) {
                    R.id.action_image -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('androidimage');")
                    }

                    R.id.action_link -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceLink');")
                    }

                    R.id.action_code_sample -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('CodeSample');")
                    }

                    R.id.action_table -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceInsertTableDialog');")
                    }

                    R.id.action_special_character -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceShowCharmap');")
                    }

                    R.id.action_emojis -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceEmoticons');")
                    }

                    R.id.action_horizontal_line -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('InsertHorizontalRule');")
                    }

                    R.id.action_pagebreak -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mcePageBreak');")
                    }

                    R.id.action_nobreaking_space -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceNonBreaking');")
                    }

                    R.id.action_anchor -> {
                        hostRef.get()?.evaluateJavascript("tinymce.get(0).execCommand('mceAnchor');")
                    }

                    R.id.action_datetime -> {
                        // Offers four renderings of the current moment in different patterns, each
                        // taken from its own Date(); what happens when one is chosen is left to
                        // DateTimeMenuClickListener, which receives this menu.
                        PopMenu.build()
                            .setMenuList(
                                listOf<CharSequence>(
                                    SimpleDateFormat("yyyy-MM-dd").format(Date()),
                                    SimpleDateFormat("yyyy年MM月dd日").format(Date()),
                                    SimpleDateFormat("HH:mm:ss").format(Date()),
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                                )
                            )
                            .setOnMenuItemClickListener(DateTimeMenuClickListener(this@TinyMenuInsert)).show()
                    }
                }
            }
        }

        // The image and link entries start highlighted when the callback reports those formats as
        // active; a missing callback leaves both unselected.
        binding.imageButton.isSelected = callbackRef.get()?.isFormatsActive("image") ?: false
        binding.linkButton.isSelected = callbackRef.get()?.isFormatsActive("link") ?: false

        // The window is shown below the anchor only after every handler and selection state has
        // been set.
        popupWindow?.showAsDropDown(anchorRef.get())
    }


}
