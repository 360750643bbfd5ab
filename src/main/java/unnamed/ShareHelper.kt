/*
 * Shares the app's label as plain text, used as both subject and body, through a system chooser
 * whose title is built from that label.
 */
package unnamed

import android.content.Context
import android.content.Intent

object ShareHelper {
    /** Opens the system share sheet with the app's name. */
    fun share(context: Context) {
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, name).putExtra(Intent.EXTRA_TEXT, name)
        // NEW_TASK lets a non-activity context start the chooser.
        context.startActivity(Intent.createChooser(send, "分享$name").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
