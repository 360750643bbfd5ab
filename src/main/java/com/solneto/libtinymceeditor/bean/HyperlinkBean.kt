/*
 * Turns a URL and display text into an HTML anchor with target _blank, HTML-escaping both before
 * they are inserted.
 */
package com.solneto.libtinymceeditor.bean

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class HyperlinkBean(
	val url: String,
	val displayText: String,
) {
	fun toHtml(): String {
		val href = TextUtils.htmlEncode(url)
		val text = TextUtils.htmlEncode(displayText)
		return """<a href="$href" target="_blank">$text</a>"""
	}
}
