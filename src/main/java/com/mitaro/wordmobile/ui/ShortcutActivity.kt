/*
 * Shows a page bundled in the app's assets inside a WebView, under a banner ad and a title bar
 * whose back action finishes the activity.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import com.mitaro.wordmobile.databinding.ActivityShortcutBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackTitleBarListener

@AndroidEntryPoint
class ShortcutActivity :  Hilt_ShortcutActivity<ActivityShortcutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.adView.load(this, "ShortcutActivity")
        binding.titlebar.setOnTitleBarListener(BackTitleBarListener { finish() })


        binding.webview.apply {
            // JavaScript is enabled so scripts in the bundled page can run.
            settings.javaScriptEnabled = true
            loadUrl("file:////android_asset/shortcut.html")
        }
    }




}
