/*
 * Shows the stored documents as a paged list and lets the user open, rename, delete or share each
 * one. onViewCreated wires the title bar, the long-press tip, the list adapter and
 * pull-to-refresh, then loads the first page through the view model if storage permission is
 * already granted. Refresh and load-more both pass through ensureFragmentStorage before they
 * query. A long press opens a bottom sheet whose actions lead to changeDocumentName,
 * deleteDocument or shareDocument, which write to DocDatabase and then update the adapter.
 * EventBus subscribers on the main thread add or remove rows for documents created or deleted
 * elsewhere, so the adapter's data list is the state that every path changes.
 */
package com.mitaro.wordmobile.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitaro.wordmobile.bean.event.DeleteDocumentEvent
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.bean.viewmodel.DocumentViewModel
import com.mitaro.wordmobile.databinding.DlgChangeDocNameBinding
import com.mitaro.wordmobile.databinding.DlgDocumentOperateBinding
import com.mitaro.wordmobile.databinding.FragmentDocumentBinding
import com.mitaro.wordmobile.db.DocDatabase
import com.mitaro.wordmobile.db.entity.DocBean
import com.mitaro.wordmobile.ui.adapter.DocumentAdapter
import com.mitaro.wordmobile.utils.StageEnum
import com.mitaro.wordmobile.utils.ensureFragmentStorage
import com.mitaro.wordmobile.utils.ensureVipForActivity
import com.mitaro.wordmobile.utils.ensureVipForFragment
import com.mitaro.wordmobile.utils.hasStoragePermission
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shxcwl.docx.R
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.util.coroutine.launchInScope
import com.solneto.xbqsdk.util.coroutine.withIO
import com.solneto.xbqsdk.util.registerEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DocConverter
import unnamed.DocShareUtils
import com.blankj.utilcode.util.FileUtils
import unnamed.SpUtils
import com.blankj.utilcode.util.FileIOUtils
import unnamed.TitleBarListener
import unnamed.clickNoRepeat
import unnamed.textString
import unnamed.viewBinding

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment(0) {
    /**
     * Bound to the fragment's view, so it is only valid between view creation and view
     * destruction.
     */
    private val binding: FragmentDocumentBinding by viewBinding(FragmentDocumentBinding::bind)
    /**
     * Holds the paging state (pageIndex, offset, pageSize) and the first-page query used by
     * loadData and reloadFirstPage.
     */
    private val viewModel by viewModels<DocumentViewModel>()
    /**
     * One adapter per fragment instance; its data list is the in-memory copy of every page loaded
     * so far.
     */
    private val adapter by lazy { DocumentAdapter() }

    /**
     * Filled by Hilt before use; rename, share and delete all reach the document rows through its
     * docDao.
     */
    @Inject
    lateinit var db: DocDatabase

    /**
     * Turns the prepared HTML into a .docx file; only shareDocument uses it.
     */
    @Inject
    lateinit var docConvert: DocConverter

    /**
     * The DocBean is taken once, when the sheet opens, so every action in it works on that object;
     * position is kept only so a rename can refresh that row.
     */
    private fun showDocumentOptions(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The long-click listener has already skipped position -1 before calling here.
        val docBean = adapter.getItem(position)!!
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding = DlgDocumentOperateBinding.inflate(bottomSheetDialog.layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        binding.btnShare.clickNoRepeat {
            bottomSheetDialog.dismiss()
            // The sheet closes first, and the share runs as the callback given to
            // ensureVipForActivity with StageEnum.export, inside launchInScope because
            // shareDocument suspends.
            ensureVipForActivity({ launchInScope { shareDocument(docBean) } }, "", StageEnum.export, requireActivity())
        }
        binding.btnChangeName.clickNoRepeat {
            bottomSheetDialog.dismiss()
            // This binding shadows the sheet's binding, so the title read on confirm comes from
            // the rename dialog's edit text.
            val binding = DlgChangeDocNameBinding.inflate(layoutInflater)
            AlertDialog.Builder(requireContext())
                .setTitle("修改标题")
                .setView(binding.root)
                .setPositiveButton("确定") { dlg: DialogInterface, which: Int ->
                    lifecycleScope.launch {
                        // Runs in lifecycleScope because the rename suspends while the row is
                        // written on the IO dispatcher.
                        changeDocumentName(binding, docBean, position, dlg)
                    }
                }
                .setNegativeButton("取消") { dialog, which -> }
                .setCancelable(false).show()
        }
        binding.btnDelete.clickNoRepeat {
            bottomSheetDialog.dismiss()
            AlertDialog.Builder(requireContext())
                .setMessage("确认要删除？")
                .setPositiveButton("确认") { dialog: DialogInterface, which: Int ->
                    lifecycleScope.launch {
                        // Deletion removes the row, both files and the list entry, in that order.
                        deleteDocument(docBean)
                    }
                }
                .setNegativeButton("取消") { dialog: DialogInterface?, which: Int -> }
                .show()
        }
        binding.btnCancel.clickNoRepeat {
            bottomSheetDialog.dismiss()
        }
        // Touching outside closes the sheet without running any action.
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDocumentDelete(event: DeleteDocumentEvent) {
        val document = event.data
        // The row is found by id, not by identity, so an event that carries a separate DocBean
        // instance still finds it.
        adapter.data.firstOrNull { it.id == document.id }?.let {
            adapter.apply {
                val index = data.indexOf(it)
                if (index != -1) {
                    removeAt(index)
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDocument(event: NewDocumentEvent) {
        val document = event.data
        adapter.apply {
            // New documents go to the top, so the newest document is shown first.
            data.add(0, document)
            notifyItemInserted(0)
            // A size of 1 means the list was empty before this insert, so the whole list is
            // redrawn, which also replaces any empty view that loadData set.
            if (data.size == 1) {
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // This is checked again on every resume, so the panel disappears once permission is
        // granted elsewhere; data is not reloaded here.
        if (!hasStoragePermission(this)) {
            ToastUtils.showShort("没有存储权限")
            binding.permissionPanel.visibility = View.VISIBLE
        } else {
            binding.permissionPanel.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for the two @Subscribe methods to receive events.
        registerEventBus()
        binding.adview.load(requireActivity(), "DocumentFragment")
        binding.titlebar.setOnTitleBarListener(object : TitleBarListener {
            override fun onTitleClick() {}

            override fun onRightClick() {
                ensureVipForFragment({
                    ActivityUtils.startActivity(WordEditor3Activity::class.java)
                }, StageEnum.new_doc, "newDocument", this@DocumentFragment)
            }

            override fun onLeftClick() {
                requireActivity().finish()
            }
        })
        // The long-press tip is shown only with storage permission and while the
        // "show_longtap_tip" flag is still at its default of true.
        binding.tipWrapper.visibility =
            if (hasStoragePermission(this) && SpUtils.getInstance("").sp.getBoolean(
                    "show_longtap_tip", true
                )
            ) View.VISIBLE else View.GONE
        binding.btnHideTip.setOnClickListener {
            binding.tipWrapper.visibility = View.GONE
            // Saving false keeps the tip hidden on every later visit.
            SpUtils.getInstance("").sp.edit().putBoolean("show_longtap_tip", false).apply()
        }
        binding.tvPermissionTip.clickNoRepeat {
            // When permission is granted the tip appears and the first page loads; a denial leaves
            // the screen unchanged.
            ensureFragmentStorage(
                this,
                "存储权限： 用于读取保存在sd卡上的文档",
                onPassed = {
                    binding.tipWrapper.visibility = View.VISIBLE
                    launchInScope {
                        loadData()
                    }
                },
                onDenied = null
            )
        }
        binding.doclist.run {
            adapter = this@DocumentFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearSpaceDecoration(8F, 1))
        }

        adapter.run {
            setOnItemClickListener { baseQuickAdapter, view, position ->
                if (position == -1) return@setOnItemClickListener
                val docBean = data[position]
                WordEditor3Activity.show(docBean)
            }
            setOnItemLongClickListener { baseQuickAdapter, view, position ->
                if (position == -1) return@setOnItemLongClickListener true
                showDocumentOptions(baseQuickAdapter, view, position)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
        binding.smartRefresh.run {
            setOnRefreshListener {
                // A refresh turns load-more back on, because an earlier empty page will have
                // switched it off.
                binding.smartRefresh.setEnableLoadMore(true)
                reloadFirstPage(it)
            }
            setOnLoadMoreListener {
                loadNextPage(it)
            }
        }

        // Without permission nothing loads here; the permission tip becomes the way in.
        if (hasStoragePermission(this)) {
            launchInScope {
                loadData()
            }
        }
    }

    /**
     * Each call moves one page forward and sets offset to pageIndex times pageSize. For example,
     * with pageSize 20, pageIndex going from 0 to 1 gives offset 20.
     */
    private fun loadNextPage(refreshLayout: RefreshLayout) {
        ensureFragmentStorage(
            this,
            "存储权限： 从sd卡中读取文档数据",
            onPassed = {
                launchInScope {
                    viewModel.pageIndex++
                    viewModel.offset = viewModel.pageIndex * viewModel.pageSize
                    val items: List<DocBean> = viewModel.database.docDao().queryPage(viewModel.pageSize, viewModel.offset)
                    // The spinner is stopped before the rows are checked, so it also ends when the
                    // page is empty.
                    refreshLayout.finishLoadMore()
                    if (items.isEmpty()) {
                        // An empty page means the end of the rows, and load-more stays off until
                        // the next refresh.
                        refreshLayout.setEnableLoadMore(false)
                    } else {
                        adapter.apply {
                            val oldCount = data.size
                            data.addAll(items)
                            notifyItemRangeInserted(oldCount, items.size)
                            // Equal sizes mean the list was empty before this page, so it is fully
                            // redrawn.
                            if (data.size == items.size) {
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            },
            onDenied = {
                refreshLayout.finishLoadMore()
            }
        )

    }

    /**
     * Used for the first load. An empty result only sets the empty view and leaves the adapter's
     * current rows in place, while reloadFirstPage also clears them.
     */
    private suspend fun loadData() {
        val firstPage: List<DocBean> = viewModel.findFirstPage()
        if (firstPage.size > 0) {
            binding.smartRefresh.setEnableLoadMore(true)
            adapter.setList(firstPage)
        } else {
            binding.smartRefresh.setEnableLoadMore(false)
            adapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }

    private fun reloadFirstPage(refreshLayout: RefreshLayout) {
        ensureFragmentStorage(
            this,
            "存储权限： 从sd卡中读取文档数据",
            onPassed = {
                launchInScope {
                    val firstPage: List<DocBean> = viewModel.findFirstPage()
                    refreshLayout.finishRefresh()
                    if (firstPage.isEmpty()) {
                        refreshLayout.setEnableLoadMore(false)
                        // Setting the empty list clears rows left from an earlier load before the
                        // empty view is set.
                        adapter.setList(firstPage)
                        adapter.setEmptyView(R.layout.xbq_empty_view)
                    } else {
                        adapter.setList(firstPage)
                    }
                }
            },
            onDenied = {
                refreshLayout.finishRefresh()
            }
        )
    }

    /**
     * Makes sure a .docx exists at docxPath, converting it from the stored HTML when needed, and
     * then shares that file.
     */
    private suspend fun shareDocument(item: DocBean) {
        // The dialog cannot be cancelled, and it is dismissed on both the failure return and the
        // success path.
        var progressDlg: ProgressDialog? = ProgressDialog(requireContext())
        progressDlg!!.setCancelable(false)
        progressDlg!!.setMessage("正在读取文件,请稍候")
        progressDlg!!.show()
        // A path without the "_real.docx" suffix has its old file deleted and gets the suffix,
        // e.g. "notes.docx" becomes "notes_real.docx". The new path is saved to the database so
        // later shares reuse it. Only the last ".docx" is rewritten: the app's folder
        // (".../com.shxcwl.docx/...") has one too.
        if (!item.docxPath.endsWith("_real.docx")) {
            FileUtils.delete(item.docxPath)
            item.docxPath = item.docxPath.removeSuffix(".docx") + "_real.docx"
            withIO {
                updateDocument(item)
            }
        }
        // Conversion runs only when the .docx is missing, so a file made by an earlier share is
        // reused.
        if (!FileUtils.isFileExists(item.docxPath)) {
            val templateToFile =
                File(requireContext().externalCacheDir, "template_to_replace.html")
            Log.d("lhp", "template_to_replace: ${templateToFile.absolutePath}")
            // The stored HTML is adapted before conversion. Each "Break0" div becomes a
            // page-break-before line break, and every "-aw-import: ignore;" declaration is
            // removed.
            // A failed read or conversion is reported like a failed result, so the dialog closes.
            val result = try {
                withIO {
                    val htmlContent = FileIOUtils.readFile2String(FileUtils.getFileByPath(item.path)).replace(
                        "<div class=\"Break0\"></div>", "<br style=\"page-break-before:always\">"
                    ).replace("-aw-import: ignore;", "")
                    FileIOUtils.writeFileFromString(templateToFile, htmlContent, false)
                }
                val targetFile = File(item.docxPath)
                docConvert.html2word(templateToFile, targetFile)
            } catch (e: Exception) {
                ApiResponse.fail(e.message)
            }
            // Only a failure returns early; after a success the code falls through to the common
            // dismiss and share below.
            if (!result.success()) {
                progressDlg?.dismiss()
                ToastUtils.showShort(result.message)
                return
            }
        }
        progressDlg?.dismiss()
        progressDlg = null
        // The share receives the fragment's current context and the possibly rewritten docxPath.
        DocShareUtils.share(context, item.docxPath)
    }

    private suspend fun changeDocumentName(
        binding: DlgChangeDocNameBinding,
        item: DocBean,
        position: Int,
        dlg: DialogInterface
    ) {
        // An empty title is rejected with a toast and nothing is saved.
        val name = binding.docNameEdit.textString()
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入标题")
            return
        }
        // The DocBean is the one held in the adapter's data, so changing it in place and calling
        // notifyItemChanged shows the new title.
        item.title = name
        withIO {
            updateDocument(item)
        }
        ToastUtils.showShort("修改成功")
        adapter.notifyItemChanged(position)
        dlg.dismiss()
    }

    /**
     * Called inside withIO by both rename and share to save a changed DocBean.
     */
    private suspend fun updateDocument(item: DocBean) {
        db.docDao().update(item)
    }

    private suspend fun deleteDocument(item: DocBean) {
        // The database row goes first, then both the HTML file at path and the .docx at docxPath.
        db.docDao().delete(item)
        FileUtils.delete(item.path)
        FileUtils.delete(item.docxPath)
        adapter.apply {
            // The item is found by equality; if an earlier removal already took it out, the index
            // is -1 and the list is left alone.
            val index = data.indexOf(item)
            if (index != -1) {
                removeAt(index)
            }
        }
    }
}
