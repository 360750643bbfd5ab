/*
 * Exercises the video course flow: the course tab in a host activity, the player screen and the
 * liked-videos screen, all served by a StubServer. setUp points the SDK at the server and replaces
 * vipAction so a VIP gate shows up as a started Intent with action VIP. It also logs out and loads
 * the server config before any screen exists. The helpers until, items and clickAt poll the main
 * looper, read a BaseQuickAdapter's rows and click a laid-out row. player builds
 * PlayCourseActivity from an intent and returns it only once its episode and recommendation lists
 * have loaded.
 */
package com.mitaro.wordmobile.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaro.wordmobile.click
import com.mitaro.wordmobile.ui.adapter.VCollectionsAdapter
import com.mitaro.wordmobile.visibleTexts
import com.shxcwl.docx.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import unnamed.CommonApi
import unnamed.HostActivity
import unnamed.NetworkModule
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    private lateinit var server: StubServer
    private lateinit var repo: UserRepositoryImpl

    @Before
    fun setUp() {
        server = StubServer().start()
        XbqSdk.baseUrl = server.url()
        XbqSdk.apiPrefix = "xbq/api/"
        // The feature and where arguments travel as extras, so a gated tap is seen as
        // nextStartedActivity with action VIP instead of a real VIP screen.
        XbqSdk.vipAction = { _, feature, where -> Intent("VIP").putExtra("feature", feature).putExtra("where", where) }
        // repo logs in and refreshes through the same Retrofit API the app uses, without driving
        // the login UI.
        repo = UserRepositoryImpl(NetworkModule.createRetrofit().create(CommonApi::class.java))
        UserManager.logout()
        // refreshAd loads the server configuration, including the IS_CHARGE setting the VIP test
        // later changes, before any screen is built.
        runBlocking { repo.refreshAd() }
    }

    @After
    fun tearDown() = server.stop()

    private fun until(cond: () -> Boolean) {
        // Up to 200 rounds of a 20 ms sleep followed by a main-looper idle, about 4 s. The final
        // assert fails the test if the condition never held.
        repeat(200) { if (!cond()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(cond())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as BaseQuickAdapter<T, *>).data

    private fun RecyclerView.clickAt(i: Int) {
        // The 1000×3000 layout creates holders for the rows that fit. If position i falls outside
        // that height, findViewHolderForAdapterPosition returns null and !! throws. The idle after
        // the click runs whatever the click posted.
        measure(0, 0); layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Holds the most recent player's controller so a test can pause, stop and destroy it. Each
     * player() call overwrites it.
     */
    private lateinit var ctl: ActivityController<PlayCourseActivity>

    private fun player(extras: Intent): PlayCourseActivity {
        // setClass keeps the incoming intent's extras, such as those the course tab put in, and
        // retargets the intent at PlayCourseActivity.
        ctl = Robolectric.buildActivity(PlayCourseActivity::class.java, extras.setClass(XbqSdk.application, PlayCourseActivity::class.java)).setup()
        val p = ctl.get()
        // 4 episodes and 3 recommendations are the stub server's counts for the collections these
        // tests open.
        until { p.binding.xuanji.items<OfficeVideo>().size == 4 && p.binding.recommendVideos.items<OfficeVideo>().size == 3 }
        return p
    }

    /**
     * Builds the extra the player reads to open a collection. The title is c followed by the id,
     * so id 2 gives c2.
     */
    private fun collection(id: Long) = Intent().putExtra("videoCollection", OfficeVideoCollection(id, "c$id", ""))

    @Test
    fun loggedOutAsksForLoginThenACollectionOpensThePlayer() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val f = CourseFragment()
        // commitNow attaches the fragment synchronously, so its view exists and its login check
        // has already run on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // While logged out, the fragment starts the login screen for a result instead of loading
        // collections, which is why the list is still empty.
        val login = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(XbqLoginActivity::class.java.name, login.component!!.className)
        assertTrue(f.binding.videoCollectionList.items<OfficeVideoCollection>().isEmpty())
        runBlocking { repo.login("amy", "pw") }
        // The fragment reloads on UserInfoChanged. Logging in through repo alone posts nothing the
        // fragment reacts to.
        EventBus.getDefault().post(UserInfoChanged())
        until { f.binding.videoCollectionList.items<OfficeVideoCollection>().isNotEmpty() }
        val shown = f.binding.videoCollectionList.items<OfficeVideoCollection>()
        assertEquals(listOf("Word 排版精讲", "Word 表格与图表"), shown.take(2).map { it.title })
        // past fifteen collections the covers repeat
        val list = f.binding.videoCollectionList
        val covers = list.adapter as VCollectionsAdapter
        // Appends 16 collections with ids 101 to 116. Binding every row through a fresh view
        // holder runs the cover choice at every index, so a cover lookup failing past the
        // fifteenth row would throw here.
        covers.setList(shown + (1L..16).map { OfficeVideoCollection(100 + it, "x$it", "") })
        covers.data.indices.forEach { covers.bindViewHolder(covers.createViewHolder(list, 0), it) }
        // setList put the server's collections first, so row 0 is shown[0].
        f.binding.videoCollectionList.clickAt(0)
        val open = shadowOf(host).nextStartedActivity
        assertEquals(PlayCourseActivity::class.java.name, open.component!!.className)

        // The player is built from the exact intent the tab started, so this checks the extras the
        // tab put in it.
        val p = player(open)
        assertEquals("全4集 >>", p.binding.btnShowXuanji.text.toString())
        val episodes = p.binding.xuanji.items<OfficeVideo>()
        assertTrue(episodes.all { it.collectionId == shown[0].id })
        assertEquals(episodes[0].title, p.currentVideo!!.title)
        assertTrue(episodes[0].title in visibleTexts(p.binding.titlebar))
        // The playing episode is left out of the recommendations. With charging on, only the first
        // of the four episodes is free.
        assertTrue(p.binding.recommendVideos.items<OfficeVideo>().none { it.id == episodes[0].id })
        assertEquals(listOf(false, true, true, true), episodes.map { it.isNeedVip })
    }

    @Test
    fun likingPutsTheVideoInTheLikedListAndUnlikingRemovesIt() {
        runBlocking { repo.login("amy", "pw") }
        val p = player(collection(2))
        val video = p.currentVideo!!
        // The title bar's right view is the like toggle. Its state shows as the end compound
        // drawable, index 2 of the relative drawables.
        p.binding.titlebar.rightView.performClick()
        assertEquals(R.drawable.ic_like_fill, shadowOf(p.binding.titlebar.rightView.compoundDrawablesRelative[2]).createdFromResId)
        // The first player is destroyed before the liked screen and the second player are built,
        // so only one player is alive at a time.
        ctl.pause().stop().destroy()
        val liked = Robolectric.buildActivity(LikeActivity::class.java).setup().get()
        val list = (liked.supportFragmentManager.fragments.single() as LikeFragment).binding.videoCollectionList
        assertEquals(listOf(video.id), list.items<OfficeVideo>().map { it.id })
        (list.adapter as BaseQuickAdapter<*, *>).run { getOnItemClickListener()!!.onItemClick(this, list, 0) }
        val open = shadowOf(liked).nextStartedActivity
        assertEquals(PlayCourseActivity::class.java.name, open.component!!.className)
        // From the liked list the player is opened with a single video extra rather than a
        // collection.
        assertEquals(video.id, open.getParcelableExtra<OfficeVideo>("video")!!.id)
        val p2 = player(open)
        assertEquals(video.id, p2.currentVideo!!.id)
        p2.binding.titlebar.rightView.performClick()
        assertEquals(R.drawable.ic_like_line, shadowOf(p2.binding.titlebar.rightView.compoundDrawablesRelative[2]).createdFromResId)
        // A newly built LikeActivity reloads its list, so an empty list shows that the unlike was
        // stored.
        val again = Robolectric.buildActivity(LikeActivity::class.java).setup().get()
        assertTrue((again.supportFragmentManager.fragments.single() as LikeFragment).binding.videoCollectionList.items<OfficeVideo>().isEmpty())
        assertTrue(click(p2, "‹ 返回"))
        assertTrue(p2.isFinishing)
    }

    @Test
    fun vipEpisodeGoesToTheVipScreenWithoutTheFeature() {
        runBlocking { repo.login("amy", "pw") }
        val p = player(collection(2))
        val episodes = p.binding.xuanji.items<OfficeVideo>()
        val vip = episodes.indexOfFirst { it.isNeedVip }
        // vip > 0 also proves that episode 0 is free, so the player starts on a playable video.
        assertTrue(vip > 0)
        val before = p.currentVideo!!.id
        p.binding.xuanji.clickAt(vip)
        val started = shadowOf(p).nextStartedActivity
        assertEquals("VIP", started.action)
        // A gated tap must leave playback on the same video.
        assertEquals(before, p.currentVideo!!.id)
        // the "选集" dialog lists the same episodes and goes through the same gate
        p.binding.btnShowXuanji.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dlg = p.window.decorView.findViewById<RecyclerView>(R.id.recyclerview)!!
        assertEquals(episodes.map { it.id }, dlg.items<OfficeVideo>().map { it.id })
        // The dialog's rows match the episode list id for id, so position vip is the same gated
        // episode.
        dlg.clickAt(vip)
        assertEquals("VIP", shadowOf(p).nextStartedActivity.action)
        // Under charging, the first recommendation is gated too and yields the same VIP intent.
        p.binding.recommendVideos.clickAt(0)
        assertEquals("VIP", shadowOf(p).nextStartedActivity.action)
        assertEquals(before, p.currentVideo!!.id)
        // with charging off no episode needs VIP: a tap plays it
        server.setConfig("IS_CHARGE", "false"); runBlocking { repo.refreshAd() }
        val free = player(collection(2))
        assertFalse(free.binding.xuanji.items<OfficeVideo>().any { it.isNeedVip })
        free.binding.xuanji.clickAt(vip)
        // null means no activity was started, so the VIP gate was skipped.
        assertEquals(null, shadowOf(free).nextStartedActivity)
        assertEquals(episodes[vip].id, free.currentVideo!!.id)
        assertTrue(episodes[vip].title in visibleTexts(free.binding.titlebar))
        // Switching episodes reloads the recommendations, and the new current episode must drop
        // out of them. The check is polled because that reload is asynchronous.
        until { free.binding.recommendVideos.items<OfficeVideo>().none { it.id == episodes[vip].id } }
    }
}
