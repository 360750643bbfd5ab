/*
 * Tests the home tab in a host activity against a StubServer whose videos route is replaced by a
 * counting one. The replacement answers with up to count stored videos of the requested category.
 * Each test can therefore check both what the lists show and how many video requests the tab made.
 * The host controller is built lazily on first use and destroyed with the server in tearDown.
 */
package com.mitaro.wordmobile.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.CommonApi
import unnamed.HostActivity
import unnamed.NetworkModule
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: StubServer
    /**
     * Incremented on the server's thread for each videos request. It is read after polling has let
     * the request finish.
     */
    private var videoCalls = 0
    private val host by lazy { Robolectric.buildActivity(HostActivity::class.java).setup() }

    @Before
    fun setUp() {
        server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        UserManager.logout()
        // removeContext drops the server's own handler for this path so the counting route below
        // can take it over.
        server.http.removeContext(StubServer.PREFIX + "officeeditor/videos")
        server.route("officeeditor/videos") { b, _, _ ->
            videoCalls++
            server.filter("videos", { it["category"].asString == b["category"].asString }, b["count"].asInt)
        }
    }

    @After
    fun tearDown() { host.destroy(); server.stop() }

    /**
     * Up to 200 rounds of a 20 ms sleep followed by a main-looper idle. The final assert fails the
     * test if the condition never held.
     */
    private fun until(cond: () -> Boolean) {
        repeat(200) { if (!cond()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(cond())
    }

    private fun home(): IndexFragment {
        val f = IndexFragment()
        // commitNow attaches the fragment synchronously, so its bindings exist as soon as home
        // returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun showsServerVideosAndArticlesAndOpensAnArticle() {
        val f = home()
        // Articles and videos load through separate requests, so each list is polled on its own. 4
        // and 6 are the server's counts for the tab's requests.
        until { f.binding.articleList.items<OfficeArticle>().size == 4 }
        until { f.binding.videoList.items<OfficeVideo>().size == 6 }
        assertEquals("Word 零基础入门 第1课", f.binding.videoList.items<OfficeVideo>()[0].title)
        val article = f.binding.articleList.items<OfficeArticle>()[0]
        assertEquals("技巧文章1", article.title)
        val list = f.binding.articleList
        // A manual measure and layout create the row views that performClick needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(XbqWebviewActivity::class.java.name, web.component!!.className)
        assertEquals(article.url, web.getStringExtra(XbqWebviewActivity.EXTRA_URL))
    }

    @Test
    fun emptyOrFailedAnswerShowsTheEmptyView() {
        server.http.removeContext(StubServer.PREFIX + "officeeditor/videos")
        // Videos answer with an empty list, and the articles path is left with no handler, so one
        // list gets empty data and the other a 404 error.
        server.route("officeeditor/videos") { _, _, _ -> emptyList<Any>() }
        server.http.removeContext(StubServer.PREFIX + "officeeditor/articles")
        val f = home()
        // Both lists end on their empty view, whether the answer was empty or an error.
        until { (f.binding.videoList.adapter as BaseQuickAdapter<*, *>).hasEmptyView() }
        until { (f.binding.articleList.adapter as BaseQuickAdapter<*, *>).hasEmptyView() }
        // ToastUtils shows its text in its own view
        assertEquals("服务器错误 404", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun loginReloadsTheLists() {
        val f = home()
        // Waits for exactly one first load with data.
        until { videoCalls == 1 && f.binding.videoList.items<OfficeVideo>().isNotEmpty() }
        EventBus.getDefault().post(UserInfoChanged())
        shadowOf(Looper.getMainLooper()).idle()
        // While still logged out, a UserInfoChanged event does not trigger a new request.
        assertEquals(1, videoCalls)
        runBlocking { UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java)).login("amy", "pw") }
        EventBus.getDefault().post(UserInfoChanged())
        // After a real login, the same event triggers exactly one more request.
        until { videoCalls == 2 }
    }
}
