/*
 * Drives the article list screen and the shortcut help screen under Robolectric. setUp starts a
 * fresh StubServer and points the SDK's baseUrl and apiPrefix at it before any activity is built,
 * and tearDown stops it. The article test polls the main looper until the list fills, clicks the
 * first row, checks the web view intent and then leaves through the back label. The shortcut test
 * checks the asset URL handed to the WebView and the asset's own text.
 */
package com.mitaro.wordmobile.ui

import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.click
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ArticleListTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server must be running and the SDK fields set before an activity is built, because
        // the list asks the server for data once the activity is set up.
        server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsArticlesAndOpensOne() {
        val activity = Robolectric.buildActivity(ArticleListActivity::class.java).setup().get()
        val f = activity.supportFragmentManager.fragments.single() as ArticleListFragment
        val adapter = f.binding.articleList.adapter as BaseQuickAdapter<*, *>
        // Waits up to 200 rounds of 20 ms, about 4 s, for the answer. Each round sleeps so the
        // background request can finish, then idles the paused main looper so the adapter update
        // posted to it runs.
        repeat(200) { if (adapter.data.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(15, adapter.data.size)
        // Robolectric does not lay out the RecyclerView on its own. Without this measure and the
        // 1000×3000 layout, no view holder exists and findViewHolderForAdapterPosition(0) returns
        // null.
        f.binding.articleList.run { measure(0, 0); layout(0, 0, 1000, 3000) }
        f.binding.articleList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(XbqWebviewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra(XbqWebviewActivity.EXTRA_URL)!!.startsWith(server.url()))
        assertTrue(click(activity, "‹ 返回"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shortcutPageLoadsItsAsset() {
        val controller = Robolectric.buildActivity(ShortcutActivity::class.java).setup()
        val activity = controller.get()
        // The shadow WebView only records the last URL passed to loadUrl and renders nothing, so
        // the next line reads the asset file directly to check its content.
        assertEquals("file:////android_asset/shortcut.html", shadowOf(activity.binding.webview).lastLoadedUrl)
        assertTrue(activity.assets.open("shortcut.html").reader().readText().contains("Ctrl + S"))
        assertTrue(click(activity, "‹ 返回"))
        assertTrue(activity.isFinishing)
        // This test keeps the controller so it can take the finished activity through destroy.
        controller.destroy()
    }
}
