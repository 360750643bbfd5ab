/*
 * Drives the editor web page from native code by building script strings and evaluating them with
 * no result callback. Pasted and set content travels Base64-encoded, so quotes or line breaks in
 * it cannot end the script's string literal; colours and list styles are spliced in as given.
 * paste prefers the clip's HTML, while pasteText always sends escaped plain text.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebView
import com.solneto.libtinymceeditor.TinyEditorActivity

/**
 * Runs scripts on the editor page. Text goes to the page as NO_WRAP Base64 of UTF-8, decoded there
 * with decodeURIComponent(escape(atob(...))).
 */
class ToolbarHost(val webView: WebView, val activity: TinyEditorActivity) {

    fun evaluateJavascript(script: String) = webView.evaluateJavascript(script, null)

    fun loadUrl(url: String) = webView.loadUrl(url)

    /** The page's setHtml queues the content until the editor is ready. */
    fun setHtml(html: String) = evaluateJavascript("setHtml('${b64(html)}');")

    /** The page answers with TinyEditor.returnHtml(base64, requestId). */
    fun requestHtml(requestId: Int) = evaluateJavascript("requestHtml($requestId);")

    fun paste() {
        val item = clip() ?: return
        // Plain text is HTML-escaped and its newlines become <br>, so a clip of "a<b" then a
        // newline then "c" is inserted as a&lt;b<br>c.
        insert(item.htmlText ?: TextUtils.htmlEncode(item.coerceToText(activity).toString()).replace("\n", "<br>"))
    }

    fun pasteText() {
        val item = clip() ?: return
        insert(TextUtils.htmlEncode(item.coerceToText(activity).toString()).replace("\n", "<br>"))
    }

    fun setColor(color: String) = evaluateJavascript("tinymce.get(0).execCommand('ForeColor',false,'$color');")

    fun setBackColor(color: String) = evaluateJavascript("tinymce.get(0).execCommand('HiliteColor',false,'$color');")

    /** disc, circle and square make a bulleted list, other CSS list styles a numbered one. */
    fun setListStyle(style: String) {
        // For example "decimal" or "lower-roman" selects the numbered list; the style string
        // itself goes into the command unchanged.
        val cmd = if (style in listOf("disc", "circle", "square")) "InsertUnorderedList" else "InsertOrderedList"
        evaluateJavascript("tinymce.get(0).execCommand('$cmd',false,{'list-style-type':'$style'});")
    }

    /**
     * Only the first item of the primary clip is read; an absent or empty clip gives null, and
     * both paste methods then do nothing.
     */
    private fun clip() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)

    private fun insert(html: String) =
        evaluateJavascript("tinymce.get(0).insertContent(decodeURIComponent(escape(atob('${b64(html)}'))));")

    /**
     * NO_WRAP keeps the output on one line, since a line break inside the quoted script string
     * would be a syntax error on the page.
     */
    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
