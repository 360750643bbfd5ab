/*
 * Exercises the product purchase screen against a stub server, using a PayTask whose next result
 * status the test can set. setUp starts the server, points the SDK at it and logs in, so the
 * screen can load products. open builds the screen for the WORD_EDITOR feature and waits until
 * three products load with the first one preselected. One test clicks pay without setting a status
 * and checks that nothing is granted. The other sets a status, marks the created order paid on the
 * server, and expects the screen to finish with the feature and the user's feature text to show a
 * date.
 */
package com.mitaro.wordmobile.ui

import android.app.Activity
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.CommonApi
import unnamed.NetworkModule
import unnamed.SysConfigs

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        // runBlocking makes setUp wait until the login has finished before any screen is built.
        UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java)).login("buyer", "pw")
        // Makes the runBlocking block, and so setUp, return Unit rather than the login's result,
        // as JUnit needs a void method.
        Unit
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls the main looper every 20 ms for up to 10 seconds and then asserts cond, so a timeout
     * fails the test instead of hanging it.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(cond())
    }

    private fun open(): VipActivity {
        val intent = VipActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), "WORD_EDITOR", "test")
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        // Products load asynchronously; waiting for exactly three keeps the assertions off a
        // half-filled list.
        until { activity.adapter.data.size == 3 }
        assertEquals(listOf("word_month", "word_year", "word_forever"), activity.adapter.data.map { it.id })
        assertEquals("word_month", activity.adapter.selectedProduct?.id)
        return activity
    }

    @Test
    fun listsProductsAndCancelledPaymentGrantsNothing() {
        val activity = open()
        activity.binding.alipayButton.performClick()
        until { server.orders.isNotEmpty() }
        // With no status set, nothing should follow the order; idling for about half a second
        // gives any wrong follow-up time to show before the assertions run.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(activity.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(SysConfigs.canUseFeature("WORD_EDITOR"))
    }

    @Test
    fun testPaidOrderReturnsTheFeature() {
        val host = Robolectric.buildActivity(MeHostActivity::class.java).setup().get()
        val me = (host.supportFragmentManager.findFragmentByTag("me") as MeFragment).binding.tvUserFeature
        // Before purchase the feature text has no bracketed date; the final assertion expects one
        // afterwards.
        assertFalse(me.text.contains("["))
        val activity = open()
        // Sets the status the next PayTask call returns; unlike the cancelled test, this run is
        // expected to end with the feature granted.
        PayTask.nextResultStatus = "9000"
        activity.binding.alipayButton.performClick()
        // The order is marked paid before the main thread goes on to refresh the user's features
        until { server.orders.isNotEmpty() }
        // Marks the first recorded order paid; the screen's refresh after payment must see this
        // before it grants the feature.
        server.markPaid(server.orders.keys.first())
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("WORD_EDITOR", shadowOf(activity).resultIntent.getStringExtra("feature"))
        assertTrue(SysConfigs.canUseFeature("WORD_EDITOR"))
        // Expects digits, a space, then a date in yyyy-MM-dd form inside square brackets.
        assertTrue(me.text.matches(Regex("\\d+ \\[\\d{4}-\\d{2}-\\d{2}]")))
    }
}
