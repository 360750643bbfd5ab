/*
 * Tests the documents screen against the app's own Room database, reached through the test
 * application's generated component. docs writes n html and docx files and inserts a matching
 * DocBean for each. open grants or denies storage access, builds DocumentActivity and waits for
 * the expected row count. option long-presses a row and taps a button in the options dialog. The
 * tests then check that rows, stored records and files agree after paging, rename, delete, sharing
 * and a new-document event, and that missing access shows the permission panel.
 */
package com.mitaro.wordmobile.ui

import android.Manifest
import android.app.ProgressDialog
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.db.DocDatabase
import com.mitaro.wordmobile.db.entity.DocBean
import com.mitaro.wordmobile.ui.adapter.DocumentAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.shxcwl.docx.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import stubserver.StubServer
import unnamed.AppComponent
import unnamed.CommonApi
import unnamed.DocConverter
import unnamed.NetworkModule
import java.math.BigDecimal
import unnamed.BaseApp
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {
    /**
     * Resolved on every access through the application's generated component, the same provider
     * the app's injection draws from.
     */
    private val db: DocDatabase get() = ((RuntimeEnvironment.getApplication() as BaseApp).generatedComponent() as AppComponent).docDatabaseProvider.get()
    private lateinit var fragment: DocumentFragment
    private val list get() = fragment.requireView().findViewById<RecyclerView>(R.id.doclist)!!
    private val adapter get() = list.adapter as DocumentAdapter
    private fun titles() = adapter.data.map { it.title }
    /**
     * Reads up to 100 records from offset 0. The assertions rely on this order being newest first,
     * matching the list.
     */
    private fun records() = runBlocking { db.docDao().queryPage(100, 0) }

    private fun idle(until: () -> Boolean) {
        // This idles before each check and returns as soon as the condition holds. It never
        // asserts: after about 200 rounds it just returns and leaves the following assertions to
        // fail.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }
    }

    private fun docs(n: Int) = (1..n).map { i ->
        val dir = RuntimeEnvironment.getApplication().filesDir
        // Each document gets an html file holding <p>i</p> and a docx file holding x, both in
        // filesDir. They are inserted as d1 to dn, and the list shows dn first.
        DocBean().apply { title = "d$i"; path = File(dir, "d$i.html").apply { writeText("<p>$i</p>") }.path; docxPath = File(dir, "d$i.docx").apply { writeText("x") }.path }
    }.also { runBlocking { db.docDao().insert(*it.toTypedArray()) } }

    private fun open(granted: Boolean = true, count: Int = 0) {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("primary")
        // Granted means both storage permissions are granted. Denied sets the
        // manage-external-storage app-op to MODE_ERRORED for this uid and package.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        // count defaults to 0, so open(granted = false) waits for an empty list.
        idle { adapter.data.size == count }
    }

    /** Long-presses row [row] and taps [button] in the options sheet. */
    private fun option(row: Int, button: Int) {
        list.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        // The options sheet is the latest dialog, and button is a view id inside it.
        ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
    }

    @Test
    fun firstPageIsTwentyNewestAndLoadMoreAppendsTheRest() {
        docs(25)
        // The first page holds 20 rows, so 25 documents leave 5 for the next page.
        open(count = 20)
        assertEquals((25 downTo 6).map { "d$it" }, titles())
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!
        // The load-more listener sits in SmartRefreshLayout's private field mLoadMoreListener. It
        // is read by reflection and called directly, in place of a scroll to the end.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (loadMore.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        idle { adapter.data.size == 25 }
        // The second page appends d5 to d1 after the first twenty, giving all 25 newest first.
        assertEquals((25 downTo 1).map { "d$it" }, titles())
    }

    @Test
    fun renameUpdatesRowAndRecordAndEmptyTitleChangesNothing() {
        docs(2)
        open(count = 2)
        option(0, R.id.btnChangeName)
        var dlg = ShadowAlertDialog.getLatestAlertDialog()
        dlg.findViewById<EditText>(R.id.etDocName)!!.setText("")
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty title only shows the toast and leaves both the row and the record unchanged.
        idle { ShadowToast.getTextOfLatestToast() == "请输入标题" }
        assertEquals(listOf("d2", "d1"), titles())
        assertEquals(listOf("d2", "d1"), records().map { it.title })
        option(0, R.id.btnChangeName)
        dlg = ShadowAlertDialog.getLatestAlertDialog()
        dlg.findViewById<EditText>(R.id.etDocName)!!.setText("report")
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait is on the stored record, and the list is checked afterwards, so both must show
        // the new title.
        idle { records()[0].title == "report" }
        assertEquals(listOf("report", "d1"), titles())
        assertEquals(listOf("report", "d1"), records().map { it.title })
    }

    @Test
    fun deleteRemovesRowRecordAndFiles() {
        // docs(2)[1] is d2, the newest document, shown in row 0.
        val d2 = docs(2)[1]
        open(count = 2)
        option(0, R.id.btnDelete)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle { adapter.data.size == 1 }
        assertEquals(listOf("d1"), titles())
        assertEquals(listOf("d1"), records().map { it.title })
        // Both the html file and the docx file of d2 must be gone.
        assertFalse(File(d2.path).exists() || File(d2.docxPath).exists())
    }

    @Test
    fun shareConvertsToRealDocxAndSendsItAndAFailedReadOrConversionSharesNothing() {
        val server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        val api = NetworkModule.createRetrofit().create(CommonApi::class.java)
        val repo = UserRepositoryImpl(api)
        runBlocking {
            repo.refreshAd(); repo.login("amy", "pw")
            // An order for the product code word_year is confirmed and marked paid on the server.
            // refreshUserToken then reloads the user's token so the account counts as paid before
            // the screen opens.
            server.markPaid(api.confirmOrder(ConfirmOrderDto("word_year", PayTypeEnum.ALIPAY_APP, null, "", BigDecimal.ZERO, "")).data!!.orderNo)
            repo.refreshUserToken()
        }
        // Deletes d2's html file, so sharing row 0 fails at the read step.
        File(docs(2)[1].path).delete()
        open(count = 2)
        var answer = ApiResponse.fail("转换失败")
        // Replaces the fragment's converter. html2word returns answer and writes the docx only
        // when answer succeeds. Starting with a failure lets the second share check the error
        // path.
        fragment.docConvert = object : DocConverter {
            override suspend fun html2word(html: File, word: File) = answer.also { if (it.success()) word.writeText("docx") }
            override suspend fun word2html(word: File, html: File) = answer
        }
        val activity = shadowOf(fragment.requireActivity())
        option(0, R.id.btnShare) // d2's html is gone: the wait dialog closes
        // After the failed read, the wait dialog must be dismissed and no share intent started.
        idle { (ShadowDialog.getLatestDialog() as? ProgressDialog)?.isShowing == false }
        assertEquals(false, (ShadowDialog.getLatestDialog() as? ProgressDialog)?.isShowing)
        assertNull(activity.nextStartedActivity)
        option(1, R.id.btnShare)
        // A failed conversion shows the response message as a toast and starts nothing.
        idle { ShadowToast.getTextOfLatestToast() == "转换失败" }
        assertNull(activity.nextStartedActivity)
        answer = ApiResponse.ok()
        option(1, R.id.btnShare)
        idle { activity.peekNextStartedActivity() != null }
        // The share arrives wrapped in a chooser, and its EXTRA_INTENT is the ACTION_SEND carrying
        // the file stream.
        val send = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("d1_real.docx"))
        // records()[1] is d1, and the converted file's path is saved into it.
        assertTrue(records()[1].docxPath.endsWith("d1_real.docx"))
        server.stop()
    }

    @Test
    fun newDocumentEventPutsItAtTheTop() {
        docs(2)
        open(count = 2)
        // The posted DocBean appears at position 0 above the existing rows.
        EventBus.getDefault().post(NewDocumentEvent(DocBean().apply { title = "fresh" }))
        idle { adapter.data.size == 3 }
        assertEquals(listOf("fresh", "d2", "d1"), titles())
    }

    @Test
    fun noStoragePermissionShowsPanelWhoseButtonAsks() {
        docs(1)
        open(granted = false)
        val view = fragment.requireView()
        // With access denied, the panel is visible and no documents load even though one is
        // stored.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.permissionPanel)!!.visibility)
        assertEquals(0, adapter.data.size)
        view.findViewById<View>(R.id.tvPermissionTip)!!.performClick()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Tapping the tip opens an AppCompat alert, whose title is read through the appcompat
        // alertTitle id.
        assertEquals("权限申请", ask.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
