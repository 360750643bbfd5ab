/*
 * Drives the template list screen against a local stub server and checks where tapping the first
 * template's export button leads. setUp points the SDK at the stub and installs a vipAction that
 * turns a refused feature into a plain Intent with action VIP. It then clears any session and logs
 * in through the repository, so each test starts signed in. useFirstTemplate syncs remote config,
 * lays out the list so its first row exists, clicks that row and returns the activity and the
 * adapter's data. One test sets a charge stage under which the tap reaches the editor with the
 * template HTML; the other keeps the server's defaults and expects the VIP intent.
 */
package com.mitaro.wordmobile.ui

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import com.blankj.utilcode.util.Utils
import com.shxcwl.docx.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.UserRepositoryImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import unnamed.CommonApi
import unnamed.NetworkModule
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class MobanFragmentTest {
    /**
     * Started when the instance is built, before setUp, so its URL is ready for XbqSdk.baseUrl;
     * JUnit creates a new instance, and so a new server, for each test.
     */
    private val server = StubServer().start()
    private lateinit var repo: UserRepositoryImpl

    @Before
    fun setUp() {
        // Gives the shadow environment an external storage volume before any app code asks for
        // one.
        ShadowEnvironment.addExternalDir("primary")
        Utils.init(RuntimeEnvironment.getApplication())
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        XbqSdk.vipAction = { _, feature, _ -> Intent("VIP").putExtra("feature", feature) }
        repo = UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java))
        // Logging out first keeps a session from an earlier test out of this one; the login below
        // then needs the stub to accept these credentials.
        UserManager.logout()
        runBlocking { repo.login("amy", "pw") }
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opens the templates screen and taps "use template" on the first one (the letter).
    private fun useFirstTemplate(): Pair<MobanActivity, List<String>> {
        // Pulls the config set by setConfig into the app before the screen is built, so the gate
        // sees the current charge stage.
        runBlocking { repo.refreshAd() }
        val activity = Robolectric.buildActivity(MobanActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MobanFragment>().single()
        val list = fragment.binding.templateList
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnExport)!!.performClick()
        // Runs the posted main-thread work so the startActivity caused by the click is recorded
        // before returning.
        idle()
        return activity to fragment.mobanAdapter.data
    }

    @Test
    fun listsTemplatesAndOpensOneInTheEditorForAUserWhoMayCreate() {
        // charge_on_save_doc leaves new_doc free (see VipGateTest.chargeStages), so using a
        // template opens the editor rather than the VIP screen.
        server.setConfig("charge_stage", "charge_on_save_doc")
        val (activity, templates) = useFirstTemplate()
        assertEquals(listOf("letter.png", "notice.png", "resume.png"), templates)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WordEditor3Activity::class.java.name, intent.component!!.className)
        // 400 is the edit type the template path sends, distinct from the 100 and 200 the editor
        // tests use for saved documents and Word files.
        assertEquals(400, intent.getIntExtra("EXTRA_EDIT_TYPE", 0))
        val html = RuntimeEnvironment.getApplication().assets.open("moban/letter.html").reader().readText()
        assertEquals(html, (intent.getSerializableExtra("EXTRA_HTML_FILE") as File).readText())
        val editor = Robolectric.buildActivity(WordEditor3Activity::class.java, intent).setup().get()
        // Polls up to 100 times, about 2 s, until the editor has loaded the file and set its
        // title; return@repeat only ends one pass, so later passes still idle but no longer sleep.
        repeat(100) { idle(); if (editor.binding.tvDocName.text.isNotEmpty()) return@repeat; Thread.sleep(20) }
        // Reporting 100% progress is what makes the editor push its content, which must be the
        // template HTML Base64 encoded with NO_WRAP.
        editor.binding.webview.webChromeClient!!.onProgressChanged(editor.binding.webview, 100)
        assertEquals("setHtml('${Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP)}');", shadowOf(editor.binding.webview).lastEvaluatedJavascript)
    }

    @Test
    fun aUserWhoMayNotCreateGetsThePurchaseScreen() {
        val (activity, _) = useFirstTemplate()
        assertEquals("VIP", shadowOf(activity).nextStartedActivity.action)
    }
}
