package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that drops clicks closer together than [interval] ms. */
class DebounceClickListener(private val interval: Long, private val action: (View) -> Unit) : View.OnClickListener {
    private var last = 0L
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return
        last = now
        action(v)
    }
}

object ViewClickUtils {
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
