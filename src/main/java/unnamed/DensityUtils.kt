package unnamed

import android.content.Context
import com.blankj.utilcode.util.SizeUtils

object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic
    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
}
