/*
 * Shows a dropdown formatting menu under an anchor view and turns each button tap into a TinyMCE
 * command, which it runs as JavaScript through the host. show() rebuilds the popup on every call.
 * It inflates the layout, wires each child button, marks the inline-style buttons as selected from
 * the callback's active formats, and then shows the menu. The paragraph, font, size, alignment,
 * line-height and color buttons open a second menu beside this one and leave it open.
 * Collaborators are reached through the inherited activity, anchor, host and callback refs, and
 * most uses check get() for null.
 */
package com.solneto.libtinymceeditor

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import androidx.core.widget.PopupWindowCompat
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2AlignmentBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenuFormatBinding
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import com.solneto.libtinymceeditor.utils.showColorPickerMenu
import com.solneto.libtinymceeditor.utils.showFontFamilyMenu
import com.solneto.libtinymceeditor.utils.showFontSizeMenu
import com.solneto.libtinymceeditor.utils.showLineHeightMenu
import com.solneto.libtinymceeditor.utils.showParagraphMenu
import com.blankj.utilcode.util.SizeUtils
import unnamed.PopupHost
import unnamed.ToolbarHost

/**
 * Declares no fields of its own; popupWindow and the refs it uses are inherited from PopupHost.
 */
internal class TinyMenuFormat(
  anchor: View,
  activity: TinyEditorActivity,
  host: ToolbarHost,
  callback: TinyEditorCallback,
  ) : PopupHost(anchor, activity, host, callback) {

  override fun show() {
    // Returns early when isAttached() is false, so no popup is built.
    if(!isAttached()) return

    // Closes the popup from an earlier show() before the field is replaced, so two format menus
    // never stack.
    popupWindow?.run { dismiss() }
    val activity = activityRef.get()!!
    // style format menu
    val binding = TinyeditorSubmenuFormatBinding.inflate(activity.layoutInflater)
    // Converts 160 dp to pixels for a fixed menu width; the height follows the content.
    val btnWidth = SizeUtils.dp2px(160f)
    // popupwindow
    popupWindow = PopupWindow(binding.root, btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      isTouchable = true
      // A touch outside closes the window, which runs the dismiss listener below.
      isOutsideTouchable = true
      // Clears the anchor's selected state however the menu closes.
      setOnDismissListener { anchorRef.get()?.isSelected = false }
    }
    // 点击事件
    binding.root.children.forEach {
      // Each direct child of the layout gets this handler and is matched by id below, so a child
      // with an unlisted id only closes the menu.
      it.setOnDebounceClickListener {
        // 不是点开其他子菜单，就自动关闭
        if (it.id !in listOf(R.id.action_paragraph_title, R.id.action_font_family, R.id.action_font_size,
            R.id.action_alignment, R.id.action_lineheight, R.id.action_textcolor, R.id.action_textbackcolor)
        ) {
          // Plain toggle buttons close the menu at once, while submenu buttons keep it open as
          // their parent.
          popupWindow?.dismiss()
        }

        when(it.id) {
          // tinymce.get(0) targets the first editor instance on the page, and execCommand applies
          // the named command to the current selection.
          R.id.action_bold -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('Bold');") }
          R.id.action_italic -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('Italic');") }
          R.id.action_underline -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('Underline');") }
          R.id.action_strikethrough -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('Strikethrough');") }
          R.id.action_superscript -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('Superscript');") }
          R.id.action_subscript -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('Subscript');") }
          // formatter.toggle applies or removes a registered format by name.
          R.id.action_blockquote -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).formatter.toggle('blockquote');") }
          R.id.action_code -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).formatter.toggle('code');") }
          // 段落子菜单
          R.id.action_paragraph_title -> {
            activityRef.get()?.let { activity ->
              val initFormat = callbackRef.get()?.currentParagraphFormat ?: ""
              // Preselects the callback's current format, or an empty string when the callback is
              // gone. The chosen name is spliced into a formatter toggle, and the main menu closes
              // only after the pick.
              activity.showParagraphMenu(it, -1f, -0.5f, initFormat) { format ->
                popupWindow?.dismiss()
                hostRef.get()?.run { evaluateJavascript("tinymce.get(0).formatter.toggle('$format');") }
              }
            }
          }
          // 字体子菜单
          R.id.action_font_family -> {
            activityRef.get()?.let { activity ->
              val initFont = callbackRef.get()?.currentFontName ?: ""
              // The selected entry's value is quoted into a FontName command.
              activity.showFontFamilyMenu(it, -1f, -0.5f, initFont) {
                popupWindow?.dismiss()
                hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('FontName',false,'${it.value}')") }
              }
            }
          }
          R.id.action_font_size -> {
            activityRef.get()?.let { activity ->
              val initSize = callbackRef.get()?.currentFontSize ?: ""
              activity.showFontSizeMenu(it, -1f, -0.5f, initSize) {
                popupWindow?.dismiss()
                hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('FontSize',false,'${it.value}')") }
              }
            }
          }
          R.id.action_alignment -> {
            // Stops if the main popup field has already been cleared.
            if (popupWindow == null) return@setOnDebounceClickListener
            val activity = activityRef.get() ?: return@setOnDebounceClickListener
            val binding = TinyeditorSubmenu2AlignmentBinding.inflate(activity.layoutInflater)
            val width = SizeUtils.dp2px(140f)
            val popupWindow = PopupWindow(binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
              isTouchable = true
              isOutsideTouchable = true
              // Measures the content before showing it, because the measured size sets the drop
              // offsets below.
              contentView.measure(widthSpec, heightSpec)
            }

            // 点击事件
            binding.root.children.forEach { it ->
              it.setOnDebounceClickListener {
                // The local val shadows the inherited field, so this closes the submenu and the
                // next line closes the main menu.
                popupWindow.dismiss()
                this.popupWindow?.dismiss()

                when(it.id) {
                  R.id.action_align_left -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('JustifyLeft');") }
                  R.id.action_align_center -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('JustifyCenter');") }
                  R.id.action_align_right -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('JustifyRight');") }
                  R.id.action_align_justify -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('JustifyFull');") }
                }
              }
            }
            // 先重置为非选中状态
            binding.root.children.forEach { it.isSelected = false }

            // 再更新选中状态
            val activeBtn = callbackRef.get()?.run {
              // Only the first matching alignment is marked. The order left, center, right,
              // justify decides which one wins when several report active.
              when {
                isFormatsActive("alignleft") -> binding.actionAlignLeft
                isFormatsActive("aligncenter") -> binding.actionAlignCenter
                isFormatsActive("alignright") -> binding.actionAlignRight
                isFormatsActive("alignjustify") -> binding.actionAlignJustify
                else -> null
              }
            }
            // The offsets below shift the submenu left by its own width and up by half its height.
            // For example, a 400×300 px submenu moves 400 px left and 150 px up from the tapped
            // item's lower-left corner.
            activeBtn?.isSelected = true

            // show popupwindow
            PopupWindowCompat.showAsDropDown(popupWindow, it,
              -popupWindow.contentView.measuredWidth, -popupWindow.contentView.measuredHeight/2,
              Gravity.START)
          }

          // 行间隔
          R.id.action_lineheight -> {
            activityRef.get()?.let { activity ->
              val initLineheight = callbackRef.get()?.currentLineheight ?: 1f
              // Defaults to 1f without a callback. The picked value is inserted unquoted, as a
              // number, into the LineHeight command.
              activity.showLineHeightMenu(it, -1f, -0.5f, initLineheight) {
                popupWindow?.dismiss()
                hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('LineHeight', false, $it);") }
              }
            }
          }

          // 字体颜色
          R.id.action_textcolor -> {
            // The color menu receives the main popup itself. chooseColor goes through the host's
            // setColor, removeColor strips forecolor, and openColorPicker calls the page's
            // showColorPicker().
            activityRef.get()?.let { activity ->
                activity.showColorPickerMenu(
                    it, -1f, -1f,
                    popupWindow!!,
                ) { eventId, colorHex ->
                  when(eventId) {
                    "chooseColor" -> hostRef.get()?.run { setColor(colorHex) }
                    "removeColor" -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('mceRemoveTextcolor','forecolor')") }
                    "openColorPicker" -> hostRef.get()?.run { evaluateJavascript("showColorPicker();") }
                  }
                }
            }
          }

          // 背景色
          R.id.action_textbackcolor -> {
            // Follows the same flow as text color, but uses setBackColor and removes hilitecolor.
            activityRef.get()?.let { activity ->
                activity.showColorPickerMenu(
                    it, -1f, -1f,
                    popupWindow!!,
                ) { eventId, colorHex ->
                  when(eventId) {
                    "chooseColor" -> hostRef.get()?.run { setBackColor(colorHex) }
                    "removeColor" -> hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('mceRemoveTextcolor','hilitecolor')") }
                    "openColorPicker" -> hostRef.get()?.run { evaluateJavascript("showColorPicker();") }
                  }
                }
            }
          }

          // 清除格式
          R.id.action_clearformatting -> {
            // RemoveFormat clears inline formatting from the selection. The menu has already
            // closed above, because this id is not in the submenu list.
            hostRef.get()?.run { evaluateJavascript("tinymce.get(0).execCommand('RemoveFormat');") }
          }
        }
      }
    }

    // 按钮选中状态
    binding.boldButton.isSelected = callbackRef.get()?.isFormatsActive("bold") ?: false
    // Each line reads the callback again, so a missing callback leaves that button unselected.
    binding.italicButton.isSelected = callbackRef.get()?.isFormatsActive("italic") ?: false
    binding.underlineButton.isSelected = callbackRef.get()?.isFormatsActive("underline") ?: false
    binding.strikethroughButton.isSelected = callbackRef.get()?.isFormatsActive("strikethrough") ?: false
    binding.superscriptButton.isSelected = callbackRef.get()?.isFormatsActive("superscript") ?: false
    binding.subscriptButton.isSelected = callbackRef.get()?.isFormatsActive("subscript") ?: false
    binding.blockquoteButton.isSelected = callbackRef.get()?.isFormatsActive("blockquote") ?: false
    binding.codeButton.isSelected = callbackRef.get()?.isFormatsActive("code") ?: false

    // show
    popupWindow?.showAsDropDown(anchorRef.get())
  }

  /**
   * Closes the current popup but keeps the field's reference, and the dismiss listener resets the
   * anchor's selection.
   */
  override fun dismiss() {
    popupWindow?.run { dismiss() }
  }
}
