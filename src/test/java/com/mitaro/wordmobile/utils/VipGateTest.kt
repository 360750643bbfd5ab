/*
 * Checks ensureVipForActivity, ensureVipForFragment and isChargeRequired against a stub server
 * whose config decides which stages charge and how many free trials exist. setUp points the SDK at
 * the server and makes vipAction an Intent with action VIP that carries the feature and the
 * source. It then logs out, syncs the config and builds a bare FragmentActivity as the host. gate
 * runs the check around an action that increments ran, so ran counts how often the gated action
 * went ahead. started and returnFrom play out the screens the gate launches and their results. The
 * helpers log in, sync the config, and buy a product by confirming an order, marking it paid and
 * refreshing the token.
 */
package com.mitaro.wordmobile.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.shxcwl.docx.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.CommonApi
import unnamed.NetworkModule
import unnamed.UserManager
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VipGateTest {
    private lateinit var server: StubServer
    private lateinit var api: CommonApi
    private lateinit var repo: UserRepositoryImpl
    private lateinit var activity: FragmentActivity
    /**
     * Counts runs of the gated action; tests assert on it to tell a pass from a block.
     */
    private var ran = 0

    @Before
    fun setUp() {
        XbqSdk.application = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        XbqSdk.vipAction = { _, feature, where -> Intent("VIP").putExtra("feature", feature).putExtra("where", where) }
        api = NetworkModule.createRetrofit().create(CommonApi::class.java)
        repo = UserRepositoryImpl(api)
        UserManager.logout()
        // Syncing after logout loads the server's default config, under which new_doc is charged,
        // as the logged-out test shows by reaching the VIP screen.
        sync()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun sync() = runBlocking { repo.refreshAd() }
    private fun login() = runBlocking { repo.login("amy", "pw") }
    private fun pay() = runBlocking {
        // Confirms an order for word_year over the API and marks it paid on the server;
        // refreshUserToken then brings the granted feature into the session.
        server.markPaid(api.confirmOrder(ConfirmOrderDto("word_year", PayTypeEnum.ALIPAY_APP, null, "", BigDecimal.ZERO, "")).data!!.orderNo)
        repo.refreshUserToken()
    }
    /**
     * The defaults describe the new-document gate; ran++ is the action that should run only when
     * the gate passes.
     */
    private fun gate(se: StageEnum = StageEnum.new_doc, from: String = "newDocument") = ensureVipForActivity({ ran++ }, from, se, activity)
    private fun started() = shadowOf(activity).nextStartedActivity
    private fun returnFrom(intent: Intent, code: Int) {
        // Delivers a result to the activity as if the launched screen had finished, then idles so
        // the gate's follow-up runs.
        shadowOf(activity).receiveResult(intent, code, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loggedOutGoesToLoginThenVipScreen() {
        gate()
        val loginIntent = started()
        assertEquals(XbqLoginActivity::class.java.name, loginIntent.component!!.className)
        returnFrom(loginIntent, Activity.RESULT_CANCELED)
        // A cancelled login starts nothing further, and the action does not run.
        assertNull(started())
        gate()
        // The login happens before the login screen reports OK, so the gate sees a logged-in user
        // when it resumes.
        login()
        returnFrom(started(), Activity.RESULT_OK)
        val vip = started()
        assertEquals("VIP", vip.action)
        // The new_doc gate asks for the WORD_EDITOR feature.
        assertEquals("WORD_EDITOR", vip.getStringExtra("feature"))
        returnFrom(vip, Activity.RESULT_CANCELED)
        assertEquals(0, ran)
        // a purchase made on the VIP screen lets the action run on return
        gate()
        val again = started()
        // Paying between the launch and the OK result means the gate checks again on return and
        // now passes.
        pay()
        returnFrom(again, Activity.RESULT_OK)
        assertEquals(1, ran)
    }

    @Test
    fun featureHeldPasses() {
        login(); pay()
        // Holding the feature lets even export with an empty source pass, and the fragment gate
        // passes too, with no screen started.
        gate(StageEnum.export, "")
        val f = Fragment()
        activity.supportFragmentManager.beginTransaction().add(f, "f").commitNow()
        ensureVipForFragment({ ran++ }, StageEnum.others, "clickArticle", f)
        assertEquals(2, ran)
        assertNull(started())
    }

    @Test
    fun freeStagePassesAndTrialsAreCounted() {
        login()
        // charge_on_export leaves save_doc free, so the action runs even though nothing was
        // bought.
        server.setConfig("charge_stage", "charge_on_export"); sync()
        gate(StageEnum.save_doc)
        assertEquals(1, ran)
        // With one free trial, export with an empty source still starts the VIP screen; the first
        // clickArticle gate runs the action, and the second does not.
        server.setConfig("FREE_TRIALS", "1"); sync()
        gate(StageEnum.export, "")
        assertEquals("VIP", started().action)
        val f = Fragment()
        activity.supportFragmentManager.beginTransaction().add(f, "f").commitNow()
        ensureVipForFragment({ ran++ }, StageEnum.others, "clickArticle", f)
        assertEquals(2, ran)
        ensureVipForFragment({ ran++ }, StageEnum.others, "clickArticle", f)
        assertEquals(2, ran)
        assertEquals("VIP", started().action)
    }

    @Test
    fun chargeStages() {
        val all = listOf(StageEnum.new_doc, StageEnum.save_doc, StageEnum.export, StageEnum.others)
        mapOf(
            "charge_on_new_doc" to listOf(true, true, true, true),
            "charge_on_save_doc" to listOf(false, true, true, true),
            "charge_on_export" to listOf(false, false, true, true)
        ).forEach { (stage, expected) ->
            server.setConfig("charge_stage", stage); sync()
            // Each row lists, for new_doc, save_doc, export and others in that order, whether a
            // charge is required; others is charged under every stage shown.
            assertEquals(stage, expected, all.map { isChargeRequired(it) })
        }
    }

    @Test
    fun loginScreenRefusesEmptyFieldsAndSignsIn() {
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java).setup().get()
        val button = login.findViewById<Button>(R.id.btnLogin)!!
        button.performClick()
        // Empty fields are refused with a toast.
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast())
        login.findViewById<EditText>(R.id.etUserName)!!.setText("bob")
        login.findViewById<EditText>(R.id.etPassword)!!.setText("pw")
        button.performClick()
        // Idles until the login finishes, for up to 100 passes of 20 ms.
        repeat(100) { if (!login.isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(UserManager.isLogin())
        // A successful sign-in stores a login with a non-empty user name.
        assertFalse(UserManager.getLoginVO()!!.userName.isEmpty())
    }
}
