/*
 * Offers one file to other apps as a .docx through the system chooser. A null context means
 * nothing is started.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** Shares a document file with other apps through utilcode's FileProvider. */
object DocShareUtils {
    fun share(context: Context?, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(File(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context?.startActivity(Intent.createChooser(intent, "分享文档"))
    }
}
