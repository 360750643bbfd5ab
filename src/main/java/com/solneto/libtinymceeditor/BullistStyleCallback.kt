/*
 * Takes the style picked in the bulleted-list popup and applies it to the editor, if one can still
 * be reached.
 */
package com.solneto.libtinymceeditor

/**
 * 点击项目符号列表弹出的PopupWindow的选中回调
 */
internal class BullistStyleCallback(
    private val toolbar: TinyToolbar
): (String) -> Unit {
    override fun invoke(style: String) {
        toolbar.editorRef.get()?.setListStyle(style)
    }
}
