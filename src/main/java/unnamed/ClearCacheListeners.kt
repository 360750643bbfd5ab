/*
 * Dialog button handlers for the cache-clearing prompt, plus a small string-joining helper.
 */
package unnamed

import android.content.DialogInterface
import com.blankj.utilcode.util.ToastUtils
import com.mitaro.wordmobile.ui.MeFragment
import java.io.File

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** Deletes the temp files, cacheDir and externalCacheDir once the user confirms. */
class ConfirmClearListener(private val fragment: MeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val ctx = fragment.requireContext()
        AppCacheCleaner.getInstance().taskManager.start(File(ctx.getExternalFilesDir(null), "temp"))
        CacheCleaner.getInstance().start(ctx.cacheDir, ctx.externalCacheDir)
        dialog.dismiss()
        // Shown right away, while both clean threads may still be deleting.
        ToastUtils.showShort("缓存已清除")
    }
}

object TextFormatter {
    /**
     * Joins with no separator, and null becomes "null": format("a", 1, null) gives "a1null".
     */
    fun format(vararg parts: Any?): String = parts.joinToString("")
}
