/*
 * Collects files from a set of WeChat and QQ download folders under getFileAbsolutePath(), merges
 * them newest first and shows those whose name matches the keyword field. Every trigger calls
 * filterFiles: view creation, each text change, the clear and search icons, and a permission
 * grant. filterFiles reads the keyword, shows a progress dialog inside a coroutine, awaits
 * findFiles and then fills the adapter. findFiles gets its list from loadWxQQFiles, which scans on
 * the IO dispatcher only while the files cache is null. The scan therefore runs on the first call
 * for this instance, or again after onPermissionGranted clears the cache. Tapping a file's child
 * view passes its absolute path to DiscernGoneFileFragmentArgs.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.mitaro.wordmobile.databinding.FragmentWxqqFilesBinding
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.shxcwl.docx.R
import com.solneto.xbqsdk.util.coroutine.launch as launchCoroutine
import com.solneto.xbqsdk.util.registerEventBus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionGrantedEvent
import unnamed.UuidDirectoryFilter
import unnamed.WxqqFilesFilter
import unnamed.getFileAbsolutePath
import unnamed.onClick
import unnamed.textString
import unnamed.viewBindings

class WxQQFilesFragment : Fragment(R.layout.fragment_wxqq_files) {
    private val binding: FragmentWxqqFilesBinding by viewBindings(FragmentWxqqFilesBinding::bind)
    private val adapter: FileAdapter by lazy { FileAdapter() }
    /**
     * Not private, and scanDirectory passes this fragment itself to WxqqFilesFilter; it stays null
     * when there are no arguments.
     */
    var fileType: FileTypeEnum? = null
    /**
     * Holds the merged scan, with null meaning not yet scanned; it is written inside loadWxQQFiles
     * and reset in onPermissionGranted.
     */
    private var files: List<File>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()

        arguments?.let {
            // The !! throws when arguments lack EXTRA_FILE_TYPE, and valueOf throws for an unknown
            // constant name.
            fileType = FileTypeEnum.valueOf(it.getString("EXTRA_FILE_TYPE")!!)
        }

        // No row click listener is set in this fragment, so only child-view clicks on entries that
        // are files open anything.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val file = adapter.data[position] as File
            if (file.isFile) {
                DiscernGoneFileFragmentArgs(file.absolutePath).navigationWithArgs(view)
            }
        }
        binding.fileList.adapter = adapter
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())

        // Each edit launches its own coroutine and progress dialog; after the first scan these
        // only filter the cached list.
        binding.etKeyWord.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                filterFiles()
            }
        })

        binding.ivClearKeyword.onClick {
            binding.etKeyWord.text.clear()
            filterFiles()
        }

        binding.ivSearch.onClick {
            filterFiles()
        }

        // This first call also performs the first scan and fills the cache.
        filterFiles()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionGranted(event: PermissionGrantedEvent) {
        // The scan made before the grant saw nothing, so it is made again.
        files = null
        filterFiles()
    }

    // Scans the known WeChat and QQ download folders once and caches the result, newest first
    private suspend fun loadWxQQFiles(): List<File> = withContext(Dispatchers.IO) {
        // The scan runs once per fragment instance and again after a permission grant. Keyword
        // changes only filter this cached list, so files added after the scan do not appear.
        if (files == null) {
            // The paths are plain string concatenations onto getFileAbsolutePath(); a folder that
            // does not exist adds nothing because scanDirectory checks exists().
            val weChatDir = File(getFileAbsolutePath() + "/Android/data/com.tencent.mm/MicroMsg")
            val weChatCloneDir = File(getFileAbsolutePath() + "/应用分身数据/Android/data/com.tencent.mm/MicroMsg")
            val weChatDownloadDirs = ArrayList<File>()
            weChatDownloadDirs += File(weChatDir, "Download")
            weChatDownloadDirs += File(weChatCloneDir, "Download")
            // Each subfolder accepted by UuidDirectoryFilter adds its attachment folder. listFiles
            // is null when weChatDir is missing or unreadable, which skips this step.
            weChatDir.listFiles(UuidDirectoryFilter())?.let {
                if (it.isNotEmpty()) {
                    // For example, accepted subfolders a and b of MicroMsg add
                    // MicroMsg/a/attachment and MicroMsg/b/attachment.
                    weChatDownloadDirs += it.map { File(it, "attachment") }
                }
            }
            weChatDownloadDirs += File(getFileAbsolutePath() + "/tencent/MicroMsg/WeiXin")
            weChatDownloadDirs += File(getFileAbsolutePath() + "/Download/Weixin")
            val qqDownloadDirs = listOf(
                File(getFileAbsolutePath() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"),
                File(getFileAbsolutePath() + "/tencent/QQfile_recv/")
            )

            val wxDirFiles = ArrayList<File>()
            // Each folder is listed one level deep only, so files in nested subfolders are not
            // collected.
            weChatDownloadDirs.forEach {
                wxDirFiles += scanDirectory(it)
            }
            val qqDirFiles = ArrayList<File>()
            qqDownloadDirs.forEach {
                qqDirFiles += scanDirectory(it)
            }
            val qqwxFiles = ArrayList<File>()
            qqwxFiles += wxDirFiles
            qqwxFiles += qqDirFiles
            if (qqwxFiles.size > 1) {
                // sortWith is stable, so files with equal modification times keep WeChat entries
                // before QQ ones.
                qqwxFiles.sortWith(ModifiedTimeComparator())
            }
            files = qqwxFiles
        }
        // Returns the cached list whether this call scanned or not, and an empty list if files is
        // null here.
        files ?: emptyList()
    }

    private suspend fun findFiles(keyword: String): List<File> {
        val allFiles = loadWxQQFiles()

        // The match is a case-sensitive substring test on the file name, not the path; for
        // example, rep matches report.docx but not Report.docx.
        return if (keyword.isEmpty()) allFiles
        else
            allFiles.filter { it.name.contains(keyword) }
    }

    private fun filterFiles() {
        // The keyword is read before launching, so each coroutine filters with the text as it was
        // when it was triggered.
        val keyword = binding.etKeyWord.textString()
        launchCoroutine {
            val progressDialog = ProgressDialog(requireContext()).apply {
                setMessage("正在加载文件请稍候")
                show()
            }
            val dataFiles = findFiles(keyword)
            // The dialog stays up while findFiles suspends, including during a full scan, and is
            // dismissed before the adapter is filled.
            progressDialog.dismiss()
            adapter.setList(dataFiles)
            // The empty layout is set after the list, so it appears when no file matches the
            // keyword.
            adapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }

    fun scanDirectory(dir: File): ArrayList<File> {
        val dirFiles = ArrayList<File>()
        // A missing folder gives an empty list, and so does a null result from listFiles for an
        // unreadable folder.
        if (dir.exists()) {
            dir.listFiles(WxqqFilesFilter(this))?.let { dirFiles += it }
        }
        return dirFiles

    }

    class ModifiedTimeComparator : Comparator<File> {
        /**
         * The arguments are swapped to sort newest first; for example, o1 modified at 100 and o2
         * at 200 give 200.compareTo(100) = 1, which places o1 after o2.
         */
        override fun compare(o1: File, o2: File): Int = o2.lastModified().compareTo(o1.lastModified())
    }


    companion object
}
