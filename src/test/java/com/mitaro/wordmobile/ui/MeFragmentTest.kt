/*
 * Tests the me tab against a StubServer: login and logout, account deletion, cache cleaning, the
 * buttons that open other screens, and feedback submission. MeHostActivity implements
 * GeneratedComponentManager by delegating to an ActivityComponentManager, so MeFragment can reach
 * a Hilt component. setUp points the SDK's page and API URLs at the server, logs out, initialises
 * the Utils library and builds a fresh host. me looks the fragment up by tag on each access, so it
 * always reads the current instance.
 */
package com.mitaro.wordmobile.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.shxcwl.docx.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.AppCacheCleaner
import unnamed.CacheCleaner
import unnamed.CleanTask
import unnamed.CleanTaskManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import unnamed.UserManager
import java.io.File

/** A Hilt-shaped host for the tab. */
class MeHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is created on the first component request, after the activity exists.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = manager.generatedComponent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment under the tag me during onCreate, so the tag lookup works as
        // soon as setup returns.
        supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment(), "me").commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private lateinit var server: StubServer
    private lateinit var host: MeHostActivity
    private val me get() = host.supportFragmentManager.findFragmentByTag("me") as MeFragment

    @Before
    fun setUp() {
        server = StubServer().start()
        // Every page URL points at the server, so the link buttons' intents can be compared with
        // these exact values.
        XbqSdk.userUrl = server.url() + "/user.html"; XbqSdk.privateUrl = server.url() + "/privacy.html"
        XbqSdk.personalInfoCollectionListUrl = server.url() + "/collected.html"; XbqSdk.thirdPartySharedListUrl = server.url() + "/shared.html"
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        UserManager.logout()
        // Initialised with the application before the host is built, since the screens under test
        // call into this utility library.
        Utils.init(RuntimeEnvironment.getApplication())
        host = Robolectric.buildActivity(MeHostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(cond: () -> Boolean) {
        // Up to 200 rounds of a 20 ms sleep followed by a main-looper idle. The final assert fails
        // the test if the condition never held.
        repeat(200) { if (!cond()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(cond())
    }

    /**
     * Clicks, then runs whatever the click posted to the main looper.
     */
    private fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Drives the real login screen built from the intent the tab started. A submit with only a
     * name must be refused with a toast. With a password added, the screen finishes, and the
     * result is then handed back to the host by hand.
     */
    private fun loginAs(name: String) {
        click(me.binding.btnLogin)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(XbqLoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.etUserName)!!.setText(name)
        click(login.findViewById(R.id.btnLogin)!!)
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast())
        login.findViewById<EditText>(R.id.etPassword)!!.setText("pw")
        click(login.findViewById(R.id.btnLogin)!!)
        waitFor { login.isFinishing }
        // Delivers RESULT_OK for the same intent the tab started, and the idle lets the tab
        // refresh its views.
        shadowOf(host).receiveResult(intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginShowsTheUserAndLogoutClearsIt() {
        assertEquals(View.VISIBLE, me.binding.btnLogin.visibility)
        loginAs("amy")
        assertEquals(View.GONE, me.binding.btnLogin.visibility)
        assertEquals("amy", me.binding.tvUserId.text.toString())
        // The feature line shows UserManager's user id as text.
        assertEquals("${UserManager.getUserId()}", me.binding.tvUserFeature.text.toString())
        click(me.binding.btnLoginOut)
        assertFalse(UserManager.isLogin())
        assertEquals(View.VISIBLE, me.binding.btnLogin.visibility)
        assertEquals(View.GONE, me.binding.tvUserId.visibility)
    }

    @Test
    fun deleteAccountLogsOutAndTheServerForgetsTheUser() {
        loginAs("bob")
        assertTrue(server.users.containsKey("bob"))
        click(me.binding.btnDeleteAccount)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server forgets the user asynchronously, so the login state is polled before the
        // server's user map is checked.
        waitFor { !UserManager.isLogin() }
        assertFalse(server.users.containsKey("bob"))
        assertEquals(View.VISIBLE, me.binding.btnLogin.visibility)
    }

    @Test
    fun clearCacheWaitsForARunningCleanOffTheMainThreadThenEmptiesTheThreeFolders() {
        // Three folders: temp under the external files dir, the internal cache and the external
        // cache. Each gets a 2048-byte file in a subfolder, 3 × 2048 = 6144 bytes, which the
        // dialog shows as 6.00 KB.
        val dirs = listOf(File(host.getExternalFilesDir(null), "temp"), host.cacheDir, host.externalCacheDir!!)
        dirs.forEach { File(it, "sub").mkdirs(); File(it, "sub/a.bin").writeBytes(ByteArray(2048)) }
        val release = CountDownLatch(1)
        // This CleanTask's thread blocks on the latch for up to 5 s. Reflection sets it into
        // CacheCleaner's private task field, so the button finds a clean already running.
        val running = CleanTask(Thread { release.await(5, TimeUnit.SECONDS) }.apply { start() }, AtomicInteger(0))
        CleanTaskManager::class.java.getDeclaredField("task").apply { isAccessible = true }.set(CacheCleaner.getInstance(), running)
        click(me.binding.btnClearCache)
        // The click returned while the blocking thread is still alive, so the button did not wait
        // for it on the main thread.
        assertTrue(running.thread.isAlive)
        release.countDown()
        // The confirm dialog appears only after the latch releases the running task.
        waitFor { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.toString().startsWith("确认清除6.00 KB"))
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Joins both cleaners' threads so the deletions have finished before the folders are
        // checked.
        CacheCleaner.getInstance().getTask()!!.thread.join()
        AppCacheCleaner.getInstance().taskManager.getTask()!!.thread.join()
        dirs.forEach { assertEquals(0, it.listFiles()!!.size) }
    }

    @Test
    fun otherButtonsOpenTheirScreens() {
        val b = me.binding
        // Clicks v and returns the next intent the host started.
        fun opened(v: View): Intent { click(v); return shadowOf(host).nextStartedActivity }
        assertEquals(XbqFeedbackActivity::class.java.name, opened(b.btnFeedback).component!!.className)
        val aboutIntent = opened(b.btnAboutUs)
        assertEquals(XbqAboutActivity::class.java.name, aboutIntent.component!!.className)
        val about = Robolectric.buildActivity(XbqAboutActivity::class.java, aboutIntent).setup().get()
        // The about screen shows the version text the test build reports.
        assertEquals("版本 1.0", about.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        assertEquals(LikeActivity::class.java.name, opened(b.btnLikedVideos).component!!.className)
        assertEquals(XbqSdk.userUrl, opened(b.btnUserAgreement).getStringExtra(XbqWebviewActivity.EXTRA_URL))
        assertEquals(XbqSdk.privateUrl, opened(b.btnPrivacy).getStringExtra(XbqWebviewActivity.EXTRA_URL))
        assertEquals(XbqSdk.personalInfoCollectionListUrl, opened(b.btnCollectedList).getStringExtra(XbqWebviewActivity.EXTRA_URL))
        assertEquals(XbqSdk.thirdPartySharedListUrl, opened(b.btnSdkShareList).getStringExtra(XbqWebviewActivity.EXTRA_URL))
        val share = opened(b.btnShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(host.applicationInfo.loadLabel(host.packageManager), share.getStringExtra(Intent.EXTRA_TEXT))
        // Once logged out, the delete-account button opens no dialog.
        click(b.btnLoginOut)
        click(b.btnDeleteAccount)
        assertEquals(null, ShadowAlertDialog.getLatestDialog())
    }

    @Test
    fun feedbackReachesTheServer() {
        val feedback = Robolectric.buildActivity(XbqFeedbackActivity::class.java).setup().get()
        click(feedback.findViewById(R.id.btnSubmit)!!)
        // Empty content is refused with a toast, and the screen stays open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.etContent)!!.setText("导出很好用")
        click(feedback.findViewById(R.id.btnSubmit)!!)
        waitFor { feedback.isFinishing }
        // The server recorded exactly one feedback body, with the text typed above.
        assertEquals("导出很好用", server.feedback.single().get("content").asString)
    }
}
