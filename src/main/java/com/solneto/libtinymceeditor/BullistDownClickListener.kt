/*
 * Builds and shows a popup of bulleted-list styles anchored to the arrow button. Each of the three
 * style images gets its own click listener. All of them share the popup and one
 * BullistStyleCallback, so a choice reaches the editor through that callback. A new popup and
 * binding are created on every click.
 */
package com.solneto.libtinymceeditor

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.solneto.libtinymceeditor.databinding.TinyeditorSubmenu2BullistBinding
import com.solneto.libtinymceeditor.utils.getHeightMeasureSpec
import com.solneto.libtinymceeditor.utils.getWidthMeasureSpec
import unnamed.PopupDiscClickListener
import unnamed.PopupItemClickListener
import unnamed.PopupSquareClickListener

/**
 * 点击项目符号列表的"向下"箭头按钮的点击事件。
 * 该事件会打开PopupWindow，供人选择要哪种列表样式。
 */
internal class BullistDownClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        // Without a live activity there is no context to inflate from, so the click is ignored.
        val activity = toolbar.activityRef.get() ?: return
        val onAction = BullistStyleCallback(toolbar)
        val binding = TinyeditorSubmenu2BullistBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(
            /* contentView = */ binding.root,
            /* width = */ LayoutParams.WRAP_CONTENT,
            /* height = */ LayoutParams.WRAP_CONTENT
        )
        popupWindow.isTouchable = true
        // Lets the popup receive touch events that fall outside its window.
        popupWindow.isOutsideTouchable = true
        // Measures the content first so measuredWidth and measuredHeight are set before the
        // offsets below are computed.
        popupWindow.contentView.measure(getWidthMeasureSpec(), getHeightMeasureSpec())
        binding.listDiscImage.setOnClickListener(PopupDiscClickListener(
            popupWindow,
            onAction,
            0
        ))
        // The cycle image uses the generic PopupItemClickListener, while disc and square have
        // their own listener classes.
        binding.listCycleImage.setOnClickListener(PopupItemClickListener(
            popupWindow,
            onAction,
            0
        ))
        binding.listSquareImage.setOnClickListener(PopupSquareClickListener(
            popupWindow,
            onAction,
            0
        ))
        // Both offsets are multiplied by 0f, so they are 0 whatever the measured size; a
        // 300-pixel-wide menu still gets xOff 0. Gravity.START lines up the popup's start edge
        // with the anchor's.
        PopupWindowCompat.showAsDropDown(
            /* popupWindow = */ popupWindow,
            /* anchor = */ v,
            /* xOff = */ (popupWindow.contentView.measuredWidth * 0f).toInt(),
            /* yOff = */ (popupWindow.contentView.measuredHeight * 0f).toInt(),
            /* gravity = */ Gravity.START
        )
    }
}
