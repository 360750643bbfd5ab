/*
 * Takes the File the chooser returns in its EXTRA_RESULT_FILE extra and starts WordEditor3Activity
 * with it, using the application context.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.mitaro.wordmobile.ui.WordEditor3Activity
import java.io.File

/** Back from the file chooser: opens the picked Word file in the editor (edit type 200). */
class FileResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Missing result data, a missing extra, or a value that is not a File all return here, so
        // nothing is opened.
        val file = result.data?.getSerializableExtra("EXTRA_RESULT_FILE") as? File ?: return
        ActivityUtils.startActivity(
            Intent(Utils.getApp(), WordEditor3Activity::class.java)
                .putExtra("EXTRA_EDIT_TYPE", 200).putExtra("EXTRA_DOCX_FILE", file)
        )
    }
}
