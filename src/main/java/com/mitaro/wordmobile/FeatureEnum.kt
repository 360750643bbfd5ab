/*
 * Holds a single constant, whose desc is a Chinese user-facing label.
 */
package com.mitaro.wordmobile

/** The server-side features the app sells; `name` is the feature key, `desc` its display name. */
enum class FeatureEnum(val desc: String) {
    WORD_EDITOR("Word文档编辑")
}
