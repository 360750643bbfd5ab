/*
 * Gates first use on a one-time consent stored in the xbq_sdk preferences. The consent message has
 * two linked titles that open the agreements through XbqSdk.
 */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solneto.xbqsdk.XbqSdk

private const val KEY_AGREED = "privacy_agreed"

/**
 * Runs [onAgreed] once the user has agreed to the user agreement and privacy policy: at once when
 * agreed before, else after the consent dialog's agree button. Declining finishes [activity].
 */
fun showPrivacyDialog(activity: Activity, onAgreed: () -> Unit) {
    val sp = activity.getSharedPreferences("xbq_sdk", Context.MODE_PRIVATE)
    // Once the user has agreed, onAgreed runs immediately and no dialog is built.
    if (sp.getBoolean(KEY_AGREED, false)) return onAgreed()
    val text = SpannableStringBuilder("欢迎使用${activity.applicationInfo.loadLabel(activity.packageManager)}！请阅读")
    // start is taken before appending, so the span covers just the label.
    fun link(label: String, open: () -> Unit) {
        val start = text.length
        text.append(label).setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, text.length, 0)
    }
    link("《用户协议》") { XbqSdk.showUserAgreement(activity) }
    text.append("和")
    link("《隐私政策》") { XbqSdk.showPrivacyPolicy(activity) }
    text.append("，同意后开始使用我们的服务。")
    // LinkMovementMethod is what lets the ClickableSpans receive taps.
    val message = TextView(activity).apply {
        setText(text); movementMethod = LinkMovementMethod.getInstance(); setPadding(60, 40, 60, 0)
    }
    // The dialog is not cancelable, so the user must pick a button. Agreement is committed
    // synchronously before onAgreed runs.
    AlertDialog.Builder(activity).setTitle("用户协议与隐私政策").setView(message).setCancelable(false)
        .setPositiveButton("同意") { _, _ -> sp.edit().putBoolean(KEY_AGREED, true).commit(); onAgreed() }
        .setNegativeButton("不同意") { _, _ -> activity.finish() }
        .show()
}
