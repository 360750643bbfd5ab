/*
 * Tests the file picker on a shadow external storage root with storage permissions granted. open
 * registers the primary volume, initialises the utility library, grants the permissions and
 * launches the picker for Docx files; tab selects a tab and returns its single fragment. One test
 * picks a docx from the storage tab and follows the returned intent into the editor. Another
 * checks that the WxQQ tab rescans Download/Weixin when a PermissionGrantedEvent is posted, and
 * that it filters by keyword. The last checks that confirming with nothing picked shows a prompt
 * and keeps the screen open.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.mitaro.wordmobile.ui.WordEditor3Activity
import com.shxcwl.docx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import org.greenrobot.eventbus.EventBus
import unnamed.FileResultCallback
import unnamed.PermissionGrantedEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileChooserActivityTest {
    /**
     * A getter, so each access reads the current external storage directory after open() has
     * registered it.
     */
    private val root get() = Environment.getExternalStorageDirectory()

    private fun open(): FileChooserActivity {
        val app = RuntimeEnvironment.getApplication()
        // Environment.isExternalStorageManager reads the first storage volume
        ShadowEnvironment.addExternalDir("primary")
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The Docx type limits the listing to .docx files, as the storage and WxQQ tests check by
        // leaving out .txt and .png files.
        val intent = Intent(app, FileChooserActivity::class.java).putExtra("EXTRA_FILE_TYPE", "Docx")
        return Robolectric.buildActivity(FileChooserActivity::class.java, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FileChooserActivity.tab(index: Int): F {
        binding.tabs.selectTab(binding.tabs.getTabAt(index))
        idle()
        // single() fails if the tab switch left zero fragments of that type, or more than one.
        return supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun idle(until: () -> Boolean = { true }) {
        // Up to 100 passes of idling plus a 20 ms sleep, about 2 s, so background file scans can
        // post their results.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(20) }
    }

    /**
     * Casts each adapter item to File, so it only suits lists holding files, not the empty-view
     * row.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { (((list.adapter as FileAdapter).data[it]) as File).name }

    @Test
    fun storageTabListsDocxAndReturnsPickedFile() {
        val docx = File(root, "report.docx").apply { writeText("x") }
        File(root, "notes.txt").writeText("y")
        // The directory is listed ahead of the docx file, while notes.txt is filtered out.
        File(root, "Download").mkdirs()
        val activity = open()
        // Tab index 2 is the storage tab.
        val list = activity.tab<StorageFileFragment>(2).requireView().findViewById<RecyclerView>(R.id.file_list)!!
        // Position 1 must exist before it is clicked; the directory takes position 0.
        idle { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Download", "report.docx"), names(list))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.btnOpen)!!.performClick()
        idle()
        // The title bar's right view confirms the selection and finishes with the picked file.
        activity.binding.titlebar.rightView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(docx, shadowOf(activity).resultIntent.getSerializableExtra("EXTRA_RESULT_FILE"))
        // back on the home tab, its callback opens the returned file in the editor (edit type 200)
        FileResultCallback().onActivityResult(ActivityResult(Activity.RESULT_OK, shadowOf(activity).resultIntent))
        // The intent is read from the application's shadow, where the callback's start is
        // recorded.
        val editor = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WordEditor3Activity::class.java.name, editor.component!!.className)
        assertEquals(200, editor.getIntExtra("EXTRA_EDIT_TYPE", 0))
        assertEquals(docx, editor.getSerializableExtra("EXTRA_DOCX_FILE"))
    }

    @Test
    fun wxqqFilesAppearOnceStorageIsGrantedAndTheSearchBoxFilters() {
        val view = open().tab<WxQQFilesFragment>(1).requireView()
        val list = view.findViewById<RecyclerView>(R.id.file_list)!!
        idle { list.adapter!!.itemCount == 1 } // the empty view
        // the scan before the grant saw nothing; the grant scans again
        File(root, "Download/Weixin").mkdirs()
        listOf("plan.docx", "budget.docx", "photo.png").forEach { File(root, "Download/Weixin/$it").writeText("z") }
        // Posting the event triggers the rescan; photo.png must be left out by the Docx filter,
        // which leaves two items.
        EventBus.getDefault().post(PermissionGrantedEvent())
        idle { list.adapter!!.itemCount == 2 }
        assertEquals(setOf("plan.docx", "budget.docx"), names(list).toSet())
        // Typing into the search box narrows the list to names matching the keyword.
        view.findViewById<EditText>(R.id.etKeyWord)!!.setText("plan")
        idle { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("plan.docx"), names(list))
    }

    @Test
    fun confirmWithoutSelectionAsksToChoose() {
        val activity = open()
        // Confirms while nothing is picked.
        activity.binding.titlebar.rightView.performClick()
        idle()
        // ToastUtils shows its text in its own view
        assertEquals("请选择文件", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(false, activity.isFinishing)
    }
}
