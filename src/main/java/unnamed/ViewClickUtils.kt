/*
 * Attaches a DebounceClickListener built with 600 and the action, and offers that same behaviour
 * under several extension names, every one ending in setOnSafeClick.
 */
package unnamed

import android.view.View

object ViewClickUtils {
    /**
     * JvmStatic lets Java call ViewClickUtils.setOnSafeClick without going through the object's
     * INSTANCE.
     */
    @JvmStatic
    fun setOnSafeClick(view: View, action: (View) -> Unit) = view.setOnClickListener(DebounceClickListener(600L, action))
}

// The screens' names for the same debounced click
fun View.onSafeClick(action: (View) -> Unit) = ViewClickUtils.setOnSafeClick(this, action)
fun View.onClick(action: (View) -> Unit) = onSafeClick(action)
fun View.clickNoRepeat(action: (View) -> Unit) = onSafeClick(action)
fun View.setOnClickSingle(action: (View) -> Unit) = onSafeClick(action)
fun View.noMultiClick(action: (View) -> Unit) = onSafeClick(action)
fun View.setOnClick(action: (View) -> Unit) = onSafeClick(action)
