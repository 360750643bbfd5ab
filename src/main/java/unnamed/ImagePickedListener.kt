/*
 * Reads the first picked image, encodes it through encodeToBase64 and inserts an img tag, at most
 * as wide as the page, into the editor.
 */
package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solneto.libtinymceeditor.TinyEditorActivity

/** Inserts the picked image into the page as a data URI; a cancelled pick inserts nothing. */
class ImagePickedListener(private val activity: TinyEditorActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item is used, and an empty list inserts nothing.
        val media = result.firstOrNull() ?: return
        // realPath is tried first, then availablePath. If both are null, nothing is inserted.
        val path = media.realPath ?: media.availablePath ?: return
        // A missing MIME type, or one that does not start with image/, becomes image/jpeg. For
        // example, video/mp4 gives image/jpeg.
        val mime = media.mimeType?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        val data = TinyEditorActivity.encodeToBase64(activity, path)
        activity.editorAction.evaluateJavascript("tinymce.get(0).insertContent('<img src=\"data:$mime;base64,$data\" style=\"max-width:100%\"/>');")
    }

    override fun onCancel() {
    }
}
