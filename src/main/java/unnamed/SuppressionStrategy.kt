/*
 * Adds a suppressed exception with Throwable.addSuppressed when the Android API level is 19 or
 * higher, or unknown; otherwise it defers to the superclass.
 */
package unnamed

internal open class SuppressionStrategy : PlatformSupport() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdk = SdkVersion.SDK_INT
        if (sdk == null || sdk >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    class SdkVersion {

        companion object {
            @JvmField
            val SDK_INT: Int? = try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val versionField = buildClass.getField("SDK_INT")
                val versionValue = versionField.get(null)
                if (versionValue is Int) versionValue else null
            } catch (ignored: Throwable) {
                null
            }?.takeIf {
                it > 0
            }
        }
    }
}
