/*
 * Serves as the Java object that editor JavaScript calls into through the WebView bridge. Each
 * @JavascriptInterface method caches the reported editor state in its own fields. It then forwards
 * the event to every registered listener whose reference is still live, so toolbars can read the
 * state later through the getters. WebView runs these methods on its own background thread, not
 * the main thread. That is why the state map and the listener list are concurrent collections, and
 * why the paste requests are moved to the main dispatcher.
 */
package com.solneto.libtinymceeditor

import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.solneto.libtinymceeditor.bean.FontFamilyBean
import com.solneto.libtinymceeditor.bean.HyperlinkBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.Defaults
import unnamed.ToolbarHost
import kotlinx.coroutines.SupervisorJob

@Keep
class TinyEditorCallback(val editorAction: ToolbarHost) {

    /**
     * Listeners are held weakly, so the caller must keep its own strong reference or it stops
     * getting events. Registering the same listener twice makes it receive each event twice.
     */
    private val listeners = CopyOnWriteArrayList<WeakReference<TinyEditorListener>>()

    fun registerListener(listener: TinyEditorListener) {
        listeners.add(WeakReference(listener))
    }

    /* internal states */
    //最新的已经成为激活状态（点亮，黑色）的格式们
    private val formatterActiveMap = ConcurrentHashMap<String, Boolean>()

    /**
     * @param formats String like paragraph format: "p", "h1", ... or alignment format: "alignleft", ...
     */
    fun isFormatsActive(formats: String, default:Boolean = false): Boolean {
        // Lookup is by the exact format string. A format that JavaScript has never reported yields
        // the default value.
        return formatterActiveMap[formats] ?: default
    }

    var currentFontName = ""
        private set

    var currentFontSize = ""
        private set

    var currentParagraphFormat = ""
        private set

    var currentAlignmentFormat = ""
        private set

    var currentLineheight = 1.0f
        private set

    var currentHyperlink: HyperlinkBean? = null
        private set

    var canUndo = false
        private set
    var canRedo = false
        private set

    @JavascriptInterface
    fun onFormatsActiveChanged(formats: String, active: Boolean) {
        Log.d("dev-TinyEditor", "onFormatsActiveChanged: $formats = $active")
        // Both true and false are stored. The paragraph and alignment fields below change only on
        // activation, so a deactivation leaves the last active value in place.
        formatterActiveMap[formats] = active

        if (active) {
            // For example, "h2" turning active sets currentParagraphFormat to "h2", while "bold"
            // only updates the map.
            if (formats == "p" || formats == "h1" || formats == "h2" || formats == "h3" || formats == "h4" || formats == "h5" || formats == "h6") {
                currentParagraphFormat = formats
            } else if (formats == "alignleft" || formats == "aligncenter" || formats == "alignright" || formats == "alignjustify") {
                currentAlignmentFormat = formats
            }
        }


        listeners.forEach {
            it.get()?.onFormatChanged(formats, active)
        }
    }

    @JavascriptInterface
    fun onUndoRedoEnableChanged(undo: Boolean, redo: Boolean) {
        canUndo = undo
        canRedo = redo
        listeners.forEach {
            it.get()?.onUndoRedoChanged(undo, redo)
        }
    }

    @JavascriptInterface
    fun onLinkSelected(base64Url: String, base64DisplayText: String) {
        // Link state shares the format map under the key "link", so isFormatsActive("link")
        // reflects it.
        formatterActiveMap["link"] = true

        // Both arguments arrive Base64-encoded with no line wrapping and are decoded as UTF-8.
        // Malformed input makes Base64.decode throw IllegalArgumentException before any state
        // changes.
        val url =
            String(Base64.decode(base64Url, Base64.NO_WRAP), StandardCharsets.UTF_8)
        val text =
            String(Base64.decode(base64DisplayText, Base64.NO_WRAP), StandardCharsets.UTF_8)
        currentHyperlink = HyperlinkBean(url, text)

        listeners.forEach {
            it.get()?.onFormatChanged("link", true)
        }
    }

    @JavascriptInterface
    fun onLinkUnSelected() {
        currentHyperlink = null
        formatterActiveMap["link"] = false
        listeners.forEach {
            it.get()?.onFormatChanged("link", false)
        }
    }

    @JavascriptInterface
    fun onFontNameApply(fontName: String) {
        // Single quotes are stripped, so "'Arial'" becomes "Arial". The result is then matched
        // against the values in Defaults.fontFamilies.
        currentFontName = fontName.replace("'", "")

        val fontFamily=Defaults.fontFamilies.find{ it.value ==currentFontName }

        listeners.forEach {
            // When no known family matches, listeners get a FontFamilyBean that uses the cleaned
            // name for both of its arguments.
            it.get()?.onFontFamilyChanged(fontFamily?:FontFamilyBean(currentFontName,currentFontName))
        }
    }

    @JavascriptInterface
    fun onFontSizeApply(fontSize: String) {
        currentFontSize = fontSize
        listeners.forEach {
            it.get()?.onFontSizeChanged(fontSize)
        }
    }

    @JavascriptInterface
    fun onLineheightChange(lineheight: Float) {
        currentLineheight = lineheight
        listeners.forEach {
            // The listener gets no value and has to read currentLineheight, which is assigned
            // before this loop for that reason.
            it.get()?.onLineHeightChanged()
        }

    }

    @JavascriptInterface
    fun onWordCountUpdate(charCount: Int, charWithoutSpacesCount: Int, articleLength: Int) {
        listeners.forEach {
            // Only the first count is forwarded. The other two parameters are received but not
            // used.
            it.get()?.onWordCountChanged(charCount)
        }
    }

    @JavascriptInterface
    fun pasteByAndroid() {
        // Bridge calls run off the main thread, so the paste is moved onto Main. Each call creates
        // a new scope that is never cancelled.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            editorAction.paste()

        }
    }

    @JavascriptInterface
    fun pasteTextByAndroid() {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            editorAction.pasteText()
        }
    }

    @JavascriptInterface
    fun chooseImage() {
        //打开图片选择器
        listeners.forEach {
            it.get()?.onImageChooseRequested()
        }
    }

    @JavascriptInterface
    fun returnHtml(value: String,requestId: Int) {

        Log.d("dev", "returnHtml, base64: $value")
        // Decoded the same way as the link arguments. The HTML is logged in both its encoded and
        // decoded forms.
        val html =
            String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8)
        Log.d("dev", "returnHtml, original: $html")

        listeners.forEach {
            it.get()?.onHtmlReturned(requestId,html)
        }
    }

    /**
     * Every callback here is invoked on the WebView bridge thread. Implementations that touch
     * views must switch to the main thread themselves.
     */
    interface TinyEditorListener {
        fun onFormatChanged(format: String,active: Boolean)
        fun onFontFamilyChanged(fontFamilyBean: FontFamilyBean)
        fun onFontSizeChanged(fontSize: String)
        fun onWordCountChanged(charCount: Int)
        fun onUndoRedoChanged(undo: Boolean, redo: Boolean)
        fun onImageChooseRequested()
        fun onLineHeightChanged()

        fun onHtmlReturned(requestId: Int,html:String)
    }
}
