/*
 * Applies the background color stored in the image's tag, falling back to the toolbar default when
 * the tag is null.
 */
package com.solneto.libtinymceeditor

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * 修改文字背景色颜色按钮的点击事件
 */
internal class BackcolorButtonClickListener(
    private val toolbar: TinyToolbar,
    private val imageView: AppCompatImageView
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.editorRef.get()?.setBackColor(imageView.tag as String? ?: toolbar.backColor)
    }
}
