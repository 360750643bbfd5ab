package unnamed

import java.text.DecimalFormat

/** The app's own helpers of CommonUtils.java (kept out of the build: the rest of it is library fragments). */
object CommonUtils {
    fun formatCount(count: Long): String =
        if (count < 10000) count.toString() else DecimalFormat("0.00").format(count.toDouble() / 10000) + "万"

    fun formatFileSize(size: Long): String {
        val f = DecimalFormat("0.00")
        return when {
            size == 0L -> "0 MB"
            size > 1073741824 -> f.format(size / 1073741824.0) + " GB"
            size > 1048576 -> f.format(size / 1048576.0) + " MB"
            size > 1024 -> f.format(size / 1024.0) + " KB"
            else -> "$size Bytes"
        }
    }
}
