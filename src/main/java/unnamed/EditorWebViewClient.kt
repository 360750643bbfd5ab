/*
 * Checks every WebView request with loadCustomFont. When it returns null, the request falls back
 * to WebViewClient's default handling, so only URLs it matches are answered locally.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solneto.libtinymceeditor.TinyEditorActivity

/** Serves the page's /custom_fonts/ requests from the font cache. */
class EditorWebViewClient(private val activity: TinyEditorActivity) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        TinyEditorActivity.loadCustomFont(activity, request.url.toString()) ?: super.shouldInterceptRequest(view, request)
}
