/*
 * Runs the document editor under Robolectric with a stub server, a shadow PrintManager that
 * records job names, and an EventBus subscriber that records new-document events. Each test feeds
 * the editor's callback directly through returnHtml or onUndoRedoEnableChanged, then checks the
 * dialogs, the database, the files and the last evaluated script. The tests cover saving a new
 * document with a title and reopening it as edit type 100, and refusing a bad Word file before
 * converting and opening a good one as type 200. They also cover the save prompt on back and
 * printing once the hidden print page finishes loading. open builds the activity and idles once;
 * pageLoaded reports full progress and returns the script that followed.
 */
package com.mitaro.wordmobile.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.util.Base64
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.db.entity.DocBean
import com.solneto.libtinymceeditor.TinyEditorActivity
import com.solneto.xbqsdk.XbqSdk
import java.io.File
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.ConvertTasks
import unnamed.SysConfigs
import stubserver.StubServer

/** Records the jobs handed to the PrintManager (Robolectric has no print service). */
@Implements(PrintManager::class)
class RecordingPrintManager {
    /**
     * Replaces PrintManager.print: only the job name is kept, and no PrintJob is ever handed back
     * to the caller.
     */
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
        jobs += name
        return null
    }

    /**
     * A static list shared by every test in the same process; nothing here clears it, so jobs
     * accumulate across tests.
     */
    companion object { val jobs = mutableListOf<String>() }
}

class EventRecorder {
    val docs = mutableListOf<DocBean>()
    /**
     * Subscribed through EventBus.register; each NewDocumentEvent's data is appended, so the save
     * test can wait for the saved DocBean and its file.
     */
    @Subscribe fun on(e: NewDocumentEvent) { docs += e.data }
}

// The WebView runs no script: the test plays the page's part through the TinyEditor object and reads the scripts sent.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingPrintManager::class])
class WordEditor3ActivityTest {
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Before
    fun setUp() {
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        ShadowEnvironment.addExternalDir("primary")
        Utils.init(RuntimeEnvironment.getApplication())
        // Both permissions are granted before any activity is built, so the editor's storage
        // access is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Matches the encoding in the editor's setHtml scripts: UTF-8 bytes, Base64 with NO_WRAP so no
     * line break lands inside the quoted argument.
     */
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
    private fun idle(until: () -> Boolean = { true }) {
        // Advances the main looper by 50 ms of virtual time per pass, for up to 300 passes, and
        // returns as soon as until() holds; moving the clock lets delayed posts run as well.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); if (until()) return; Thread.sleep(20) }
    }
    private fun open(intent: Intent = Intent()) = Robolectric.buildActivity(WordEditor3Activity::class.java,
        intent.setClass(RuntimeEnvironment.getApplication(), WordEditor3Activity::class.java)).setup().get().also { idle() }
    private fun WordEditor3Activity.pageLoaded(): String {
        // Reporting 100% progress stands in for the page finishing, which makes the editor send
        // its pending content.
        binding.webview.webChromeClient!!.onProgressChanged(binding.webview, 100)
        return shadowOf(binding.webview).lastEvaluatedJavascript
    }
    /**
     * DialogX keeps running dialogs in a static list; the last one of the requested type is the
     * one most recently shown.
     */
    private inline fun <reified D : BaseDialog> dialog() = BaseDialog.getRunningDialogList().filterIsInstance<D>().last()

    @Test
    fun newDocumentIsSavedWithItsTitleAndOpensAgain() {
        val events = EventRecorder().also { EventBus.getDefault().register(it) }
        val editor = open()
        assertEquals("新建文档", editor.binding.tvDocName.text.toString())
        // HTML coming back with code 100 for a document that has no title yet makes the editor
        // show an input dialog for one.
        editor.editorCallback.returnHtml(b64("<p>你好</p>"), 100)
        idle()
        val input = dialog<InputDialog>().dialogImpl
        input.btnSelectPositive.performClick() // an empty title is refused
        input.txtInput.setText("周报")
        input.btnSelectPositive.performClick()
        // Waits for both the event and the written file, since the assertions below read the saved
        // file.
        idle { events.docs.isNotEmpty() && File(events.docs[0].path).exists() }
        EventBus.getDefault().unregister(events)
        assertEquals("周报", editor.binding.tvDocName.text.toString())
        val db = editor.db.docDao()
        // single() also checks that exactly one row exists, so the refused empty title saved
        // nothing.
        val saved = runBlocking { db.queryPage(10, 0) }.single()
        assertEquals("周报", saved.title)
        assertEquals("<p>你好</p>", File(saved.path).readText())

        // Reopens as edit type 100 with the saved DocBean; the cast picks the Parcelable overload
        // of putExtra.
        val again = open(Intent().putExtra("EXTRA_EDIT_TYPE", 100).putExtra("EXTRA_DOC", saved as android.os.Parcelable))
        idle { again.binding.tvDocName.text.toString() == "周报" }
        assertEquals("setHtml('${b64("<p>你好</p>")}');", again.pageLoaded())
    }

    @Test
    fun wordFileIsConvertedRecordedAndLoaded() {
        SysConfigs.save(server.sysConfig)
        val app = RuntimeEnvironment.getApplication()
        val docx = File(app.cacheDir, "报告.docx")
        val notWord = File(app.cacheDir, "x.docx").apply { writeText("not a word file") }
        // A file with a .docx name but plain-text content must fail to read and show the
        // READ_FAILED message as a toast.
        open(Intent().putExtra("EXTRA_EDIT_TYPE", 200).putExtra("EXTRA_DOCX_FILE", notWord))
        idle { ShadowToast.shownToastCount() > 0 }
        // blankj's toast shows its own view
        assertEquals(ConvertTasks.READ_FAILED, ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        val editor = open()
        // Builds a real docx from HTML with the editor's converter, so opening it below exercises
        // the round trip back to HTML.
        runBlocking { editor.docConvert.html2word(File(app.cacheDir, "a.html").apply { writeText("<p>Hello</p>") }, docx) }
        val opened = open(Intent().putExtra("EXTRA_EDIT_TYPE", 200).putExtra("EXTRA_DOCX_FILE", docx))
        idle { opened.binding.tvDocName.text.toString() == "报告.docx" }
        // Opening a Word file also records it in the documents table under its file name.
        assertEquals("报告.docx", runBlocking { editor.db.docDao().queryPage(10, 0) }.single().title)
        assertEquals("setHtml('${b64("<p>Hello</p>")}');", opened.pageLoaded())
    }

    @Test
    fun backWithChangesAsksToSaveAndSaveRequestsTheHtml() {
        val editor = open()
        // Marks undo as available, which the editor treats as unsaved changes when back is
        // pressed.
        editor.editorCallback.onUndoRedoEnableChanged(true, false)
        editor.onBackPressed()
        idle()
        assertEquals("文档已更改, 是否保存?", dialog<MessageDialog>().message.toString())
        dialog<MessageDialog>().dialogImpl.btnSelectPositive.performClick()
        // Confirming the save asks the page for its HTML with code 100, the same code that
        // returnHtml uses for saving a new document.
        assertEquals("requestHtml(100);", shadowOf(editor.binding.webview).lastEvaluatedJavascript)
    }

    @Test
    fun printHandsAJobToThePrintManagerOnceThePageHasLoaded() {
        val editor = open()
        // HTML returned with code 200 goes to the print path; the Break0 div, which PageTest shows
        // the page producing for a page break, must become a CSS page break on the print page.
        editor.editorCallback.returnHtml(b64("<p>a</p><div class=\"Break0\"></div><p>b</p>"), 200)
        idle()
        // Nothing is printed until the separate print WebView reports that its page has finished.
        assertTrue(RecordingPrintManager.jobs.isEmpty())
        // printWebView is private in TinyEditorActivity, so reflection fetches it in order to fire
        // its onPageFinished.
        val page = TinyEditorActivity::class.java.getDeclaredField("printWebView").apply { isAccessible = true }.get(editor) as WebView
        shadowOf(page).webViewClient.onPageFinished(page, null)
        idle { RecordingPrintManager.jobs.isNotEmpty() }
        assertEquals(1, RecordingPrintManager.jobs.size)
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("page-break-before:always"))
        // The job name is the document title with .pdf appended.
        assertEquals("新建文档.pdf", editor.getPrintJobName())
    }
}
