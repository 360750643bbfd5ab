/*
 * Builds a TinyMCE formatting toolbar inside a FlowLayout and keeps it in step with the editor.
 * The create*Button helpers inflate an item, add it to the container and pass it to a setup block,
 * which registers the view in buttons under its format key. The TinyEditorCallback listener
 * methods, registered in init, look views up by those same keys. They then update selection,
 * enabled state or labels on the activity's lifecycle scope. Activity, container, host, callback
 * and every button are held weakly, so most steps do nothing once their target has been collected.
 * ToolbarItemCatalog supplies the item list, read from a saved JSON file or taken from built-in
 * defaults.
 */
package com.solneto.libtinymceeditor

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.nex3z.flowlayout.FlowLayout
import com.solneto.libtinymceeditor.bean.FontFamilyBean
import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemDropdownbuttonBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemImageBinding
import com.solneto.libtinymceeditor.databinding.TinyeditorToolbarItemSplitbuttonBinding
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import unnamed.ToolbarHost
import unnamed.Defaults
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils

class TinyToolbar(
    layout: FlowLayout,
    activity: AppCompatActivity,
    editor: ToolbarHost,
    callback: TinyEditorCallback
) : TinyEditorCallback.TinyEditorListener {
    /**
     * All four references are weak, so the layout, activity, host and callback must be kept alive
     * elsewhere for the toolbar to keep working.
     */
    val containerRef: WeakReference<ViewGroup> = WeakReference(layout)
    val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)
    val editorRef: WeakReference<ToolbarHost> = WeakReference(editor)
    val callbackRef: WeakReference<TinyEditorCallback> = WeakReference(callback)
    /**
     * Maps a format key such as "aligncenter" or "paragraph" to its view, in insertion order.
     * Setup blocks fill it and the listener methods below read it. Values are weak so that removed
     * views can be collected.
     */
    val buttons: LinkedHashMap<String, WeakReference<out View>> = LinkedHashMap()

    // 默认前景色和背景色
    val foreColor = "#000000"
    val backColor = "#000000"

    init {
        // Subscribes this toolbar to the callback during construction; the overrides below are the
        // events it receives.
        callback.registerListener(this)
    }

    override fun onFormatChanged(formats: String, active: Boolean) {
        // Toggle-style formats map straight onto the button's selected state. Other keys, such as
        // h1 or p, skip this and go on to the relabel step.
        when (formats) {
            "bold", "italic", "underline", "strikethrough", "superscript", "subscript",
            "blockquote", "code", "alignleft", "aligncenter",
            "alignright", "alignjustify", "link" -> {
                // lifecycleScope runs on the main dispatcher, so the view is changed on the UI
                // thread. If the activity reference is cleared, nothing is launched, and a key
                // with no registered button is ignored.
                activityRef.get()?.lifecycleScope?.launch { buttons[formats]?.get()?.isSelected = active }
            }
        }

        // Only an active paragraph format (p, h1–h6) relabels the button.
        if (!active) return
        // For example, ("h3", true) sets the paragraph label to 标题3. ("bold", true) passes the
        // check above but leaves here through else, so the label is not touched.
        val buttonText = when (formats) {
            "h1" -> "标题1"
            "h2" -> "标题2"
            "h3" -> "标题3"
            "h4" -> "标题4"
            "h5" -> "标题5"
            "h6" -> "标题6"
            "p" -> "段落"
            else -> return
        }

        activityRef.get()?.lifecycleScope?.launch {
            // findViewById finds the label whether the stored view is the TextView itself or one
            // of its parents.
            buttons["paragraph"]?.get()?.findViewById<TextView>(R.id.textview)?.text = buttonText
        }
    }

    /**
     * Shows the font's title on the fontfamily item; the bean already carries its display title,
     * so no lookup is needed.
     */
    override fun onFontFamilyChanged(fontFamily: FontFamilyBean) {
        activityRef.get()?.lifecycleScope?.launch {
            val button = buttons["fontfamily"]?.get()
            button?.findViewById<TextView>(R.id.textview)?.text = fontFamily.title
        }
    }

    override fun onFontSizeChanged(fontSize: String) {
        activityRef.get()?.lifecycleScope?.launch {
            // fontSize is matched by exact string against each entry's value. A matching entry
            // shows its title; otherwise the raw string is shown, so a value missing from the
            // list, such as "13px", appears as 13px.
            val size = Defaults.fontSizes.find { it.value == fontSize }
            val button = buttons["fontsize"]?.get()
            button?.findViewById<TextView>(R.id.textview)?.text = size?.title ?: fontSize
        }
    }

    override fun onUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {
        activityRef.get()?.lifecycleScope?.launch {
            // Undo and redo change enabled rather than selected, so an unavailable action is
            // disabled instead of shown as off.
            buttons["undo"]?.get()?.isEnabled = canUndo
            buttons["redo"]?.get()?.isEnabled = canRedo
        }
    }

    override fun onImageChooseRequested() {
    }

    override fun onWordCountChanged(count: Int) {
    }

    override fun onHtmlReturned(requestId: Int, html: String) {
    }

    override fun onLineHeightChanged() {
    }

    /**
     * Inflates one image item, sets its icon and appends it to the container. It then runs block
     * with the ImageView as receiver, so the caller can register and wire it the way
     * AlignCenterButtonSetup does. Nothing happens if the activity is gone.
     */
    fun createImageButton(
        @DrawableRes resId: Int,
        block: ImageView.() -> Unit
    ) {
        activityRef.get()?.apply {
            val binding = TinyeditorToolbarItemImageBinding.inflate(layoutInflater)
            binding.imageView.apply {
                setImageResource(resId)

                // block runs after the item is attached. If the container has been collected, the
                // item is still configured by block but never shown.
                containerRef.get()?.addView(binding.rootView)

                block()
            }
        }
    }

    /**
     * width is in dp: for example, 80 becomes SizeUtils.dp2px(80f), which is 240 px at density 3.
     * block receives the whole binding, not just the TextView.
     */
    fun createDropdownButton(
        text: String,
        width: Int,
        block: TinyeditorToolbarItemDropdownbuttonBinding.() -> Unit
    ) {
        activityRef.get()?.apply {
            val binding = TinyeditorToolbarItemDropdownbuttonBinding.inflate(layoutInflater)
            binding.textView.apply {
                // The text parameter shadows TextView.text, hence the explicit this.
                this.text = text

                // 添加到容器
                containerRef.get()?.addView(binding.rootView)

                // 设置布局大小
                val newLayoutParams = layoutParams.apply {
                    this.width = SizeUtils.dp2px(width.toFloat())
                }
                // Assigning the params back, rather than only changing width, makes the view
                // request a new layout so the new width takes effect.
                this.layoutParams = newLayoutParams

                block(binding)
            }
        }
    }

    fun createSplitButton(
        @DrawableRes resId: Int,
        block: TinyeditorToolbarItemSplitbuttonBinding.() -> Unit
    ) {
        activityRef.get()?.apply {
            val binding = TinyeditorToolbarItemSplitbuttonBinding.inflate(layoutInflater)
            binding.imageView.apply {
                setImageResource(resId)

                // Split items attach binding.rootLayout, while the other two helpers attach
                // rootView.
                containerRef.get()?.addView(binding.rootLayout)

                block(binding)
            }
        }
    }

    /**
     * Item keys here match the keys used in buttons and in onFormatChanged, so renaming a key
     * stops its button from being updated.
     */
    object ToolbarItemCatalog {
        fun defaultItems(): List<TinyToolbarItemBean> {
            // The three entries with a null icon are paragraph, fontfamily and fontsize. These are
            // the items whose textview labels the listener methods above rewrite.
            return listOf(
                TinyToolbarItemBean("undo", R.drawable.tiny_undo, "撤销", true, 1),
                TinyToolbarItemBean("redo", R.drawable.tiny_redo, "恢复", true, 2),
                TinyToolbarItemBean("bold", R.drawable.tiny_bold, "粗体", true, 10),
                TinyToolbarItemBean("italic", R.drawable.tiny_italic, "斜体", true, 11),
                TinyToolbarItemBean("underline", R.drawable.tiny_underline, "下划线", true, 12),
                TinyToolbarItemBean("strikethrough", R.drawable.tiny_strikethrough, "删除线", false, 13),
                TinyToolbarItemBean("superscript", R.drawable.tiny_superscript, "上标", false, 14),
                TinyToolbarItemBean("subscript", R.drawable.tiny_subscript, "下标", false, 15),
                TinyToolbarItemBean("blockquote", R.drawable.tiny_blockquote, "引用", false, 16),
                TinyToolbarItemBean("code", R.drawable.tiny_code, "代码", false, 16),
                TinyToolbarItemBean("alignleft", R.drawable.tiny_align_left, "左对齐", true, 21),
                TinyToolbarItemBean("aligncenter", R.drawable.tiny_align_center, "居中对齐", true, 22),
                TinyToolbarItemBean("alignright", R.drawable.tiny_align_right, "右对齐", true, 23),
                TinyToolbarItemBean("alignjustify", R.drawable.tiny_align_justify, "两端对齐", true, 24),
                TinyToolbarItemBean("image", R.drawable.tiny_image, "插入图片", false, 31),
                TinyToolbarItemBean("link", R.drawable.tiny_insert_link, "插入链接", false, 32),
                TinyToolbarItemBean("table", R.drawable.tiny_table, "插入表格", false, 33),
                TinyToolbarItemBean("forecolor", R.drawable.tiny_text_color, "文本颜色", true, 41),
                TinyToolbarItemBean("backcolor", R.drawable.tiny_back_color, "文本背景色", true, 42),
                TinyToolbarItemBean("paragraph", null, "段落标题", true, 51),
                TinyToolbarItemBean("fontfamily", null, "字体", true, 52),
                TinyToolbarItemBean("fontsize", null, "字体大小", true, 53),
                TinyToolbarItemBean("indent", R.drawable.tiny_indent, "增加缩进", true, 61),
                TinyToolbarItemBean("outdent", R.drawable.tiny_outdent, "减少缩进", true, 62),
                TinyToolbarItemBean("bullist", R.drawable.tiny_list_disc, "项目符号", true, 81),
                TinyToolbarItemBean("numlist", R.drawable.tiny_list_number, "编号", true, 82),
                TinyToolbarItemBean("lineheight", R.drawable.tiny_line_height, "行高", false, 91),
                TinyToolbarItemBean("pagebreak", R.drawable.tiny_page_break, "插入分页符", false, 92),
                TinyToolbarItemBean("clearformat", R.drawable.tiny_clearformat, "清除格式", true, 93),
            )
        }

        // 读取保存的工具栏配置，读取失败或不存在时使用默认项
        fun loadItems(): ArrayList<TinyToolbarItemBean> {
            // The JSON file lives in the app's external files directory under tinyConfig. mkdirs
            // makes that folder even when only the defaults end up being returned.
            val file = File(Utils.getApp().getExternalFilesDir("tinyConfig"), "toolbarItems.json")
            file.parentFile?.mkdirs()
            val allItems: List<TinyToolbarItemBean> = if (file.exists()) {
                // Any Throwable from reading or parsing, such as malformed JSON, is printed and
                // logged, and the defaults are used instead of failing.
                try {
                    val content = ConvertUtils.bytes2String(FileIOUtils.readFile2BytesByStream(file.absolutePath))
                    // Passing the Type from ToolbarItemListType tells Gson the element type of the
                    // list it builds.
                    GsonUtils.getGson().fromJson<List<TinyToolbarItemBean>>(content, ToolbarItemListType().type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Log.e(
                        "TinyToolbar",
                        "loadAllItems: ${e.message}",
                        e
                    )
                    defaultItems()
                }
            } else {
                defaultItems()
            }
            // Returns a new mutable ArrayList, so callers can reorder or edit items without
            // changing the parsed or default list.
            return ArrayList(allItems)
        }
    }
}
