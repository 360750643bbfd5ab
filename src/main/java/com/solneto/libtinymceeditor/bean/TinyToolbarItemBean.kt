/*
 * Describes one toolbar entry; icon may be null, and show and displayOrder can change after
 * creation.
 */
package com.solneto.libtinymceeditor.bean

import androidx.annotation.Keep

@Keep
data class TinyToolbarItemBean(
	val name: String,
	val icon: Int?,
	val title: String,
	var show: Boolean,
	var displayOrder: Int,
)
