/*
 * Reacts to events from the text-color menu, keeping the color swatch's tag and tint in step with
 * what it sends to the editor.
 */
package com.solneto.libtinymceeditor

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding

internal class ForeColorPickerResultHandler(
    private val btn: View,
    private val binding: TinyeditorToolbarItemSplitbuttonBinding,
    private val toolbar: TinyToolbar
) : ((String,String)->Unit) {
    override fun invoke(eventId: String, color: String) {
        // Clears the arrow's selected mark for every event, undoing what
        // ForeColorDownButtonClickHandler set when the menu opened.
        btn.isSelected = false
        // On chooseColor, the color is stored as the new tag so a later swatch click reapplies it.
        // The swatch is tinted and the color is set in the editor. Color.parseColor accepts forms
        // like "#RRGGBB" and throws IllegalArgumentException otherwise.
        if("chooseColor" == eventId){
            binding.colorButton.tag = color
            binding.colorButton.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
            toolbar.editorRef.get()?.run {
                setColor(color)
            }
        }else if("removeColor" == eventId){
            binding.colorButton.tag = toolbar.foreColor
            binding.colorButton.imageTintList = ColorStateList.valueOf(Color.parseColor(toolbar.foreColor))
            toolbar.editorRef.get()?.run {
                evaluateJavascript("tinymce.get(0).execCommand('mceRemoveTextcolor','forecolor')")
            }
        }else if("openColorPicker" == eventId){
            toolbar.editorRef.get()?.run {
                evaluateJavascript("showColorPicker();")
            }
        }else if("colorPickerDismiss" == eventId){
            btn.isSelected = false
        }
    }
}
