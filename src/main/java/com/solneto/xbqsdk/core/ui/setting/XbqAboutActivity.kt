/*
 * Fills the about screen with the app's own icon, label and version name from its package
 * information.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solneto.xbqsdk.R

/** The app's icon, name and version. */
class XbqAboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_about)
        findViewById<ImageView>(R.id.ivAppIcon)!!.setImageDrawable(applicationInfo.loadIcon(packageManager))
        findViewById<TextView>(R.id.tvAppName)!!.text = applicationInfo.loadLabel(packageManager)
        // A missing versionName shows as just the prefix and a space, never as "null".
        findViewById<TextView>(R.id.tvVersion)!!.text = "版本 " + (packageManager.getPackageInfo(packageName, 0).versionName ?: "")
    }
}
