/*
 * Binds the dialog's layout to the holder's adapter in a two-column grid, and sets the adapter's
 * item click so a tap closes the dialog before passing that episode to the holder's callback.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.mitaro.wordmobile.ui.XuanjiAdapterHolder
import com.shxcwl.docx.R
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo

/** The "选集" dialog's body: the holder's episodes in a grid; a tap hands the episode to the holder's callback and closes. */
class XuanjiBindView(val holder: XuanjiAdapterHolder) : OnBindView<BottomDialog>(R.layout.dlg_xuanji) {
    override fun onBind(dialog: BottomDialog, v: View) {
        val adapter = holder.xuanJiAdapter
        // The !! throws if the layout has no view with the recyclerview id.
        v.findViewById<RecyclerView>(R.id.recyclerview)!!.run {
            layoutManager = GridLayoutManager(v.context, 2)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val video = adapter.getItem(position) as OfficeVideo
            // The dialog closes before the callback runs, so the callback works with the dialog
            // already dismissed.
            dialog.dismiss()
            // The safe call skips the step when the holder has no callback; the dialog still
            // closes.
            holder.videoCallback?.invoke(video)
        }
    }
}
