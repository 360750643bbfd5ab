/*
 * Pairs a font-size title with its value string; @Keep keeps it from shrinker renaming.
 */
package com.solneto.libtinymceeditor.bean

import androidx.annotation.Keep

@Keep
data class FontSizeBean(val title: String, val value: String)
