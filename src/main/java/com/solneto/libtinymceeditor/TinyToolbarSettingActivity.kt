/*
 * Lets the user reorder toolbar items by long-press drag and toggle each item's visibility, then
 * saves the list as JSON to toolbarItems.json in the app's external tinyConfig directory. Items
 * are loaded from the catalog inside lifecycleScope and sorted by displayOrder. The same items
 * list is read by the drag callback, by saveAndExit and by ToolbarActionListener, so every edit
 * changes it in place. Drags and visibility toggles set hasUnsavedChanges. The system back press
 * and the title bar's left button both go through confirmExit, which asks whether to save only
 * when something changed.
 */
package com.solneto.libtinymceeditor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.solneto.libtinymceeditor.adapter.ToolbarItemAdapter
import com.solneto.libtinymceeditor.bean.TinyToolbarItemBean
import com.solneto.libtinymceeditor.databinding.TinyToolbarSettingActivityBinding

import java.io.File
import java.util.Collections

import kotlinx.coroutines.launch

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.FileIOUtils

class TinyToolbarSettingActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set by visibility toggles and drags and cleared by ToolbarActionListener after a save;
     * confirmExit reads it to decide whether to prompt.
     */
    @Volatile
    var hasUnsavedChanges = false

    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Assigned by the coroutine in onCreate and must be set before a drag or a save reads it,
     * because reading an unassigned lateinit property throws.
     */
    lateinit var items: MutableList<TinyToolbarItemBean>

    val adapter by lazy { ToolbarItemAdapter() }

    lateinit var binding: TinyToolbarSettingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TinyToolbarSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titlebar.setOnTitleBarListener(ToolbarActionListener(this))

        adapter.setOnItemChildClickListener { adapter, view, position ->
            // Only the item_show child toggles visibility; only that row is redrawn.
            if (view.id == R.id.item_show) {
                // Uses the activity's adapter field, not the lambda's adapter parameter that
                // shadows it, so the item comes back typed as TinyToolbarItemBean.
                val item: TinyToolbarItemBean = this.adapter.getItem(position)
                item.show = !item.show
                hasUnsavedChanges = true
                this.adapter.notifyItemChanged(position)
            }
        }
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.recycleview.adapter = adapter

        val itemTouchHelper =
            ItemTouchHelper(MyItemTouchHelper())
        itemTouchHelper.attachToRecyclerView(binding.recycleview)

        // Running in lifecycleScope means the load is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            items = TinyToolbar.ToolbarItemCatalog.loadItems()
            // Sorting is skipped for zero or one item; for example, orders 3, 1, 2 become 1, 2, 3.
            if (items.size > 1) {
                items.sortWith(DisplayOrderComparator())
            }
            adapter.setNewInstance(items)
        }

    }

    /**
     * Shared by the system back press and the title bar's left button. With unsaved changes, it
     * shows a dialog whose save button writes the file and exits and whose other button exits
     * without writing. Otherwise it leaves at once through the default back handling.
     */
    fun confirmExit() {
        // 检查是否有未保存的修改
        if (hasUnsavedChanges) {
            // 弹出确认对话框
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("配置已修改, 是否要保存?")
                .setOkButton("保存", object : OnDialogButtonClickListener<MessageDialog> {
                    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                        saveAndExit(baseDialog!!)
                        return false
                    }
                })
                .setCancelButton(
                    "不保存"
                ) { baseDialog, v ->
                    super.onBackPressed()
                    false
                }
                .show()
        } else {
            // 没有修改直接退出
            super.onBackPressed()
        }
    }

    /**
     * Serializes the items in list order and overwrites the file, since append is false, then
     * returns RESULT_OK and leaves. displayOrder values are written as they stand; onMove
     * renumbers them after each drag.
     */
    private fun saveAndExit(dialog: MessageDialog) {

        // 保存数据
        val jsonString = GsonUtils.toJson(items)

        val directory = Utils.getApp().getExternalFilesDir("tinyConfig")
        directory?.mkdirs()
        // Same directory and file name as ToolbarActionListener.onRightClick, so both save paths
        // overwrite one file.
        val file = File(directory, "toolbarItems.json")
        FileIOUtils.writeFileFromString(file, jsonString, false)
        setResult(RESULT_OK)
        dialog.dismiss()
        // 直接退出
        super.onBackPressed()
    }

    /**
     * Allows drag in all four directions and turns swiping off; each move reorders the items list
     * and renumbers displayOrder.
     */
    inner class MyItemTouchHelper : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            // Swipe flags are 0, so rows can only be dragged, never swiped away.
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Stops the parent from intercepting touch events, so an enclosing scroll container
            // cannot take over the drag gesture.
            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            val fromPos = viewHolder.bindingAdapterPosition
            val toPos = target.bindingAdapterPosition
            // 将此处的数据进行交换
            // 两个数据对象交换位置
            if (fromPos < toPos) {
                // Moves the item down one step at a time with adjacent swaps, shifting the items
                // in between by one to match notifyItemMoved. For example, a move from 1 to 3 on
                // [A,B,C,D] swaps (1,2) and then (2,3), giving [A,C,D,B].
                for (i in fromPos until toPos) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                // Moving up walks the other way: a move from 3 to 1 swaps (3,2) and then (2,1),
                // turning [A,B,C,D] into [A,D,B,C].
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }

            // Renumbers every item from 1 by position after each move, so [A,D,B,C] gets the
            // orders 1, 2, 3, 4.
            items.forEachIndexed { index, item ->
                item.displayOrder = index + 1
            }
            hasUnsavedChanges = true
            adapter.notifyItemMoved(fromPos, toPos)
            Log.d("dddd", " fromPosition = " + fromPos + " toPosition" + toPos)

            // Returning true tells ItemTouchHelper that the move was applied.
            return true
        }

        /**
         * Left empty because the swipe flags are zero, so no swipe is started.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        @RequiresApi(21)
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Grays the row while it is being dragged; clearView sets it back to white when the
            // gesture ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.itemView?.background = ColorDrawable(Color.LTGRAY)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }


        @RequiresApi(23)
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.background = ColorDrawable(Color.WHITE)
        }
    }
}
