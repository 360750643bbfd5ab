package unnamed

import java.text.DecimalFormat

/** The app's own helpers of CommonUtils.java (kept out of the build: the rest of it is library fragments). */
object CommonUtils {
    fun formatCount(count: Long): String =
        if (count < 10000) count.toString() else DecimalFormat("0.00").format(count.toDouble() / 10000) + "万"
}
