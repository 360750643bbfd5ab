/*
 * Binds the numbered-list split button. The main half applies the "decimal" list style directly,
 * and the arrow half opens a popup of six list-style choices below itself. Every choice gets the
 * same listener, which passes the chosen style string to the editor's setListStyle. A new popup is
 * built on each arrow click, so no popup state carries over between clicks.
 */
package com.solneto.libtinymceeditor

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2NumlistBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import com.solneto.libtinymceeditor.utils.getHeightMeasureSpec
import com.solneto.libtinymceeditor.utils.getWidthMeasureSpec
import com.solneto.libtinymceeditor.utils.setOnDebounceClickListener
import unnamed.AlphaListItemClickListener
import unnamed.NumberListItemClickListener
import unnamed.PopupItemClickListener

class NumlistButtonBinder(private val toolbar: TinyToolbar) :
    (TinyeditorToolbarItemSplitbuttonBinding) -> Unit {
    override fun invoke(splitButton: TinyeditorToolbarItemSplitbuttonBinding) {
        val imageButton = splitButton.imageButton
        imageButton.setOnDebounceClickListener {
            toolbar.editorRef.get()?.setListStyle("decimal")
        }
        val downButton = splitButton.downButton
        downButton.setOnDebounceClickListener { anchor ->
            val activity = toolbar.activityRef.get() ?: return@setOnDebounceClickListener
            val listener: (String) -> Unit = {
                toolbar.editorRef.get()?.setListStyle(it)
            }
            val xOffsetFactor = 0F  // 水平偏移因子
            val yOffsetFactor = 0F  // 垂直偏移因子
            val binding =
                TinyeditorSubmenu2NumlistBinding.inflate(LayoutInflater.from(activity))
            val contentView = binding.root
            val popupWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT)
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = true
            // Measuring before showing fills in measuredWidth and measuredHeight, which the
            // drop-down offsets below are computed from.
            contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())
            // Three listener classes are each used twice, once with 1 and once with 2, and all of
            // them get this popup and the style listener.
            binding.listNumberImage.setOnClickListener(NumberListItemClickListener(popupWindow, listener, 1))
            binding.listLowerAlphaImage.setOnClickListener(AlphaListItemClickListener(popupWindow, listener, 1))
            binding.listLowerGreekImage.setOnClickListener(PopupItemClickListener(popupWindow, listener, 1))
            binding.listLowerRomanImage.setOnClickListener(NumberListItemClickListener(popupWindow, listener, 2))
            binding.listUpperAlphaImage.setOnClickListener(AlphaListItemClickListener(popupWindow, listener, 2))
            binding.listUpperRomanImage.setOnClickListener(PopupItemClickListener(popupWindow, listener, 2))
            // Both factors are 0, so a content view measured at 300 by 200 px gives offsets of 0
            // and 0, and the popup sits flush under the anchor, aligned to its start edge.
            PopupWindowCompat.showAsDropDown(
                popupWindow,
                anchor,
                (contentView.measuredWidth * xOffsetFactor).toInt(),
                (contentView.measuredHeight * yOffsetFactor).toInt(),
                Gravity.START
            )
        }
    }

}
