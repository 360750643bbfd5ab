/*
 * Both flags are checked because an activity can be destroyed without isFinishing having been
 * true.
 */
package unnamed

import android.app.Activity

/** Leaves a start screen: runs [next] unless the activity is already finishing or gone. */
object Navigator {
    fun proceed(activity: Activity, next: () -> Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) next()
    }
}
