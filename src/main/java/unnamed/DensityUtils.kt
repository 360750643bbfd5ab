/*
 * Converts pixels to dp by dividing by the display density. For example, 3 px at density 1.5 gives
 * 2.0.
 */
package unnamed

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
}
