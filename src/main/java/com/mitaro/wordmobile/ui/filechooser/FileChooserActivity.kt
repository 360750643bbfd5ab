/*
 * Hosts three file-listing fragments in a pager switched only by tabs, and returns the file the
 * user picks. The fragments post the chosen item over EventBus as a File, ExtFile or
 * MediaStoreFile. The matching subscriber stores it in selectedFile and enables the title bar's
 * right button, which puts it in the result Intent and finishes. Everything depends on fileType,
 * read from the launching Intent in onCreate before any fragment is built. A permission panel
 * shows while all-files access is missing, and granting access is broadcast so lists can reload.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.mitaro.wordmobile.databinding.ActivityFileChooserBinding
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.ui.filechooser.mediastore.MediaStoreFile
import com.mitaro.wordmobile.utils.ensureActivityStorage
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.component.activity.VBActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionGrantedEvent
import unnamed.TitleBarListener
import unnamed.setOnClick
import java.io.File

class FileChooserActivity : VBActivity<ActivityFileChooserBinding>() {

    companion object {
        const val NO_RESULT = 0
    }

    /**
     * Null until onCreate parses it; the lazy fragment builders below use !!, so they must not be
     * touched before that.
     */
    private var fileType: FileTypeEnum? = null
    private var selectedFile: File? = null

    private val contentFragment: MediaStoreFileFragment by lazy {
        MediaStoreFileFragment.newInstance(fileType!!)
    }

    /**
     * Passes the type by enum name under the same key the fragments read, as
     * MediaStoreFileFragment.newInstance does.
     */
    private val storageFragment: StorageFileFragment by lazy {
        val type = fileType!!
        StorageFileFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_FILE_TYPE", type.name)
            }
        }
    }

    private val wxQQFragment: WxQQFilesFragment by lazy {
        val type = fileType!!
        WxQQFilesFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_FILE_TYPE", type.name)
            }
        }
    }

    /**
     * List order is page order: 0 is the media store list, 1 is wxQQ, 2 is storage. Tab positions
     * are used directly as pager indexes, so the tabs must follow this order.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(contentFragment, wxQQFragment, storageFragment)
    }

    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            /**
             * Hands back the lazily built instance, so each position always maps to the same
             * fragment object.
             */
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileRecevied(file: File) {
        updateSelectedFile(file)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExtFileRecevied(file: ExtFile) {
        updateSelectedFile(file)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentResolveFileRecevied(file: MediaStoreFile) {
        // The media store entry is reduced to a File of its path, so all three subscribers feed
        // the same selectedFile.
        updateSelectedFile(File(file.filePath))
    }


    private fun updateSelectedFile(file: File?) {
        selectedFile = file
        // A null file disables the confirm button again.
        binding.titlebar.rightView.isEnabled = selectedFile != null
    }

    private fun returnResultFile(file: File) {
        setResult(RESULT_OK, Intent().putExtra("EXTRA_RESULT_FILE", file))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the early return below, so onDestroy's unregister always has a
        // matching register even when the activity finishes right away.
        EventBus.getDefault().register(this)

        binding.adView.load(this, "filechooser")

        fileType =
            intent.getStringExtra("EXTRA_FILE_TYPE")?.let {
                runCatching { FileTypeEnum.valueOf(
                    it
                ) }.getOrNull()
            }
        // valueOf throws on an unknown name, which runCatching turns into null as for a missing
        // extra. Returning here keeps the fragments' fileType!! from ever running.
        if (fileType == null) {
            finish()
            return
        }

        binding.titlebar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick() {
                onBackClick()
            }

            override fun onRightClick() {
                if (this@FileChooserActivity.selectedFile != null) {
                    // File is Serializable, so this stores it through putExtra(String,
                    // Serializable), and the caller reads it back under EXTRA_RESULT_FILE.
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("EXTRA_RESULT_FILE", selectedFile)
                    )
                    finish()
                } else {
                    ToastUtils.showShort("请选择文件")
                }
            }

            fun onBackClick() {
                finish()
            }
        })

        binding.viewPager.adapter = adapter
        // With swiping off, the tabs are the only way to change page.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count makes the pager create and keep all three fragments up
        // front, so MediaStoreFileFragment's view and EventBus subscription exist before its tab
        // is visited.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { binding.viewPager.setCurrentItem(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tabs.selectTab(binding.tabs.getTabAt(0))

        binding.tvPermissionTip.setOnClick {
            // On grant, PermissionGrantedEvent is broadcast so subscribed lists such as
            // MediaStoreFileFragment rescan.
            ensureActivityStorage(
                this@FileChooserActivity,
                "存储权限： 用于读取sd卡上的文档，让用户选择文档打开",
                { EventBus.getDefault().post(PermissionGrantedEvent()) },
                null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked in onResume rather than onCreate so the panel hides when the user returns after
        // granting access in system settings.
        binding.permissionPanel.isVisible =
            !XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }
}
