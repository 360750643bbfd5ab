/*
 * Reads one entry from the application's manifest meta-data. A missing bundle or key gives null.
 * Any other value is turned into a string, so an integer 5 gives "5".
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The application's manifest meta-data value for key, or null. */
fun readMetaData(context: Context, key: String): String? = try {
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
} catch (e: PackageManager.NameNotFoundException) {
    null
}
