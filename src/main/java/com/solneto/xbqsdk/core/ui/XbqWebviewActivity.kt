/*
 * Shows a web page under a plain title, both read from the starting Intent's extras. onCreate
 * builds the layout in code and keeps the WebView so back presses can walk its history.
 * startWebview starts the screen from XbqSdk.application rather than from an Activity, so it adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires in that case.
 */
package com.solneto.xbqsdk.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solneto.xbqsdk.XbqSdk

/** The SDK's web page screen: a title over a WebView showing a URL. */
class XbqWebviewActivity : AppCompatActivity() {
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply {
            // A missing title extra gives null, which leaves the TextView empty.
            text = intent.getStringExtra(EXTRA_TITLE); textSize = 18f; setPadding(40, 30, 40, 30)
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "about:blank")
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // Zero height with weight 1 gives the WebView all the height left below the title.
            addView(webView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back through pages visited in the WebView first, and closes the screen only from
        // its first page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        fun intent(context: Context, title: String, url: String): Intent =
            Intent(context, XbqWebviewActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url)

        /** Opens [url] under [title]. */
        fun startWebview(title: String, url: String) =
            XbqSdk.application.startActivity(intent(XbqSdk.application, title, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
