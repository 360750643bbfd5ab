/*
 * Checks launch flows in Robolectric against the StubServer with StartRunner's helpers: a first
 * launch goes from welcome through the intro to main and a second launch goes straight to main,
 * bottom tabs select pages and status bar colours, and declining the privacy dialog starts
 * nothing.
 */
package com.mitaro.wordmobile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mitaro.wordmobile.ui.MainActivity
import com.shxcwl.docx.R
import com.solneto.xbqsdk.XbqSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit makes a new instance per test method, so each test starts its own server here, before
     * setUp points the SDK at it and tearDown stops it.
     */
    private val server = StubServer().start()

    @Before
    fun setUp() { XbqSdk.baseUrl = server.url() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun firstLaunchGoesThroughIntroSecondStraightToMain() {
        val welcome = launch(launcherIntent())
        agree(ShadowDialog.getLatestDialog())
        val intro = nextStarted()!!
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        // The welcome screen must finish itself after starting the intro.
        assertTrue(welcome.isFinishing)
        click(launch(intro), "跳过")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // Within one test the app's stored state persists, so this relaunch is expected to skip
        // the intro and go straight to main.
        launch(launcherIntent())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun bottomBarSwitchesPages() {
        val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        val primary = main.getColor(R.color.xbqColorPrimary)
        val background = main.getColor(R.color.xbqColorBackground)
        // Each triple is a tab's menu id, its expected pager index and its expected status bar
        // colour; mine goes to page 3 with the primary colour, home to page 0 with the background
        // colour.
        listOf(Triple(R.id.action_mine, 3, primary), Triple(R.id.action_course, 2, Color.WHITE),
            Triple(R.id.action_moban, 1, Color.WHITE), Triple(R.id.action_home, 0, background)).forEach { (id, page, bar) ->
            main.binding.bottombar.findViewById<View>(id)!!.performClick(); idle()
            assertEquals(page, main.binding.viewPager.currentItem)
            // the window's own status bar colour keeps the tab's title bar below the bar
            assertEquals(bar, main.window.statusBarColor)
        }
    }

    @Test
    fun decliningPrivacyStartsNothing() {
        val welcome = launch(launcherIntent())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick(); idle()
        assertTrue(welcome.isFinishing)
        // A short 1000 ms wait is enough, since nothing at all should be started.
        assertNull(nextStarted(1000))
    }
}
