/*
 * Runs the action for the first click of a burst and drops the quick repeats.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** Drops clicks that come within [intervalMs] of the last accepted one. */
class DebounceClickListener(private val intervalMs: Long, private val action: (View) -> Unit) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        // A last value of 0 means no click has been accepted yet, so the first click always runs.
        // With an intervalMs of 500, clicks at 1000 ms and 1300 ms run the action once, and a
        // click at 1600 ms runs it again.
        if (last != 0L && now - last < intervalMs) return
        last = now
        action(v)
    }
}
