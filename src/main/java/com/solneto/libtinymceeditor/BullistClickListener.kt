/*
 * Left part of the bulleted-list button; it always applies the disc style through the editor's
 * setListStyle.
 */
package com.solneto.libtinymceeditor

import android.view.View

/**
 * 项目符号列表按钮左侧部分的点击事件，直接应用disc样式。
 */
internal class BullistClickListener(
    private val toolbar: TinyToolbar
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.editorRef.get()?.setListStyle("disc")
    }
}
