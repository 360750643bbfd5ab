/*
 * Lets the user browse external storage one folder at a time. Each listing shows subfolders first,
 * sorted by path, and then the files that ExtensionFilter accepts for the type passed in the
 * arguments. loadDirectory is the only place that fills the adapter and updates currentDir, the
 * back button and the path label. Row clicks, the back button, the first load and the permission
 * event all go through it. Choosing a file hands its absolute path to DiscernGoneFileFragmentArgs.
 * The first listing happens at view creation only if storage permission is already held; otherwise
 * it waits for a PermissionGrantedEvent.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaro.wordmobile.databinding.FragmentStorageFileBinding
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.utils.hasStoragePermission
import com.shxcwl.docx.R
import com.solneto.xbqsdk.util.registerEventBus
import java.io.File
import java.io.FileFilter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionGrantedEvent
import unnamed.viewBindings

class StorageFileFragment : Fragment(R.layout.fragment_storage_file) {
    private val binding: FragmentStorageFileBinding by viewBindings(FragmentStorageFileBinding::bind)
    private val rootdir: File by lazy { Environment.getExternalStorageDirectory() }
    private val adapter: FileAdapter by lazy { FileAdapter() }
    /**
     * Null until the first loadDirectory call, so the back button does nothing before a folder has
     * been listed.
     */
    private var currentDir: File? = null
    /**
     * Stays null when the fragment has no arguments, and ExtensionFilter then accepts every file.
     */
    private var fileType: FileTypeEnum? = null

    private fun loadDirectory(parentDir: File) {
        // listFiles returns null for folders that cannot be read
        val dirs = parentDir.listFiles(DirectoryFilter()) ?: emptyArray()
        val files = parentDir.listFiles(ExtensionFilter(fileType)) ?: emptyArray()
        // Only folders are sorted, by File's natural path order; files keep the order listFiles
        // returned.
        if (dirs.size > 1)
            dirs.sort()

        val mergeFiles = dirs.toMutableList()
        mergeFiles += files

        adapter.setList(mergeFiles)
        currentDir = parentDir
        // File equality compares paths, so the button is hidden exactly when the storage root is
        // listed.
        binding.btnBackParentDir.visibility = if (currentDir == rootdir) View.GONE else View.VISIBLE
        // For example, with rootdir /storage/emulated/0 and parentDir
        // /storage/emulated/0/Download, the label reads 手机存储/Download.
        binding.tvCurrentDirctory.text = parentDir.absolutePath.replace(rootdir.absolutePath, "手机存储")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()

        arguments?.let {
            // The !! throws if arguments exist without EXTRA_FILE_TYPE, and valueOf throws for a
            // name that is not a FileTypeEnum constant.
            fileType = FileTypeEnum.valueOf(it.getString("EXTRA_FILE_TYPE")!!)
        }

        binding.fileList.adapter = adapter
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())

        adapter.setOnItemClickListener { adapter, view, position ->
            val file = adapter.data[position] as File
            // An entry that is neither a folder nor a file when tapped, such as one deleted since
            // the listing, is ignored.
            if (file.isDirectory) {
                loadDirectory(file)
            } else if (file.isFile) {
                DiscernGoneFileFragmentArgs(file.absolutePath).navigationWithArgs(view)
            }
        }

        // Child-view clicks open files only; folders are entered only through the row click above.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val file = adapter.data[position] as File
            if (file.isFile)
                DiscernGoneFileFragmentArgs(file.absolutePath).navigationWithArgs(view)
        }

        binding.btnBackParentDir.setOnClickListener {
            // parentFile is null at the filesystem root, and in that case the click does nothing.
            val parentFile = currentDir?.parentFile
            if (parentFile != null) {
                loadDirectory(parentFile)
            }
        }

        if (hasStoragePermission()) {
            loadDirectory(rootdir)
        }
    }

    /**
     * Runs on the main thread because loadDirectory touches views; this fragment registers with
     * registerEventBus in onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionGranted(event: PermissionGrantedEvent) {
        loadDirectory(rootdir)
    }

    // Accepts files whose extension belongs to the given type; any file when no type is set
    class ExtensionFilter(private val fileType: FileTypeEnum?) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            // The extension is the text after the last dot, or empty when the name has no dot, and
            // it is looked up in fileType.fileExtensions; for example, report.docx gives docx.
            return pathname?.isFile == true && (fileType == null || fileType.fileExtensions.contains(pathname!!.name.substringAfterLast(".", "")))
        }
    }

    class DirectoryFilter : FileFilter {

        /**
         * Folders are collected with a separate filter so that they can be sorted and placed ahead
         * of files.
         */
        override fun accept(pathname: File?): Boolean {
            return pathname?.isDirectory == true
        }
    }

    companion object
}
