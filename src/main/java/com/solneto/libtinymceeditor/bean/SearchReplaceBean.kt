/*
 * Carries one search-and-replace request: the find and replace text plus three matching flags.
 */
package com.solneto.libtinymceeditor.bean

import androidx.annotation.Keep

@Keep
data class SearchReplaceBean(
	val findtext: String,
	val replacetext: String,
	val matchcase: Boolean,
	val wholewords: Boolean,
	val inselection: Boolean,
)
