/*
 * Walks the whole app in Robolectric: starts the StubServer and points the SDK at it, launches the
 * manifest's launcher activity, then keeps launching whatever activity the current one started.
 * For each screen it waits for answers, saves a PNG and prints the visible texts, agrees to any
 * showing dialog, pages through the intro or clicks every bottom tab. The walk stops when no new
 * activity starts within the wait. The top-level helpers here are also used by StartTest in the
 * same package.
 */
package com.mitaro.wordmobile

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solneto.xbqsdk.XbqSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * The start command (README): the app in Robolectric from its launcher intent against the stand-in
 * server. Agrees to the privacy dialog, follows the app screen by screen and prints each screen's
 * activity and visible texts, with a PNG of it in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    /**
     * Counts the pictures, so screens are saved as 1.png, 2.png and so on in the order they are
     * shown.
     */
    private var shot = 0

    @Test
    fun start() {
        val server = StubServer().start()
        // The finally block stops the server even when a launch or the assertion fails.
        try {
            XbqSdk.baseUrl = server.url()
            var intent: Intent? = launcherIntent()
            val seen = mutableListOf<String>()
            // The loop ends when nextStarted waits its full default time with no new activity, so
            // a screen that starts nothing ends the walk.
            while (intent != null) {
                val activity = launch(intent)
                seen += activity.javaClass.simpleName
                show(activity.javaClass.name, activity.window.decorView)
                // Only a dialog still showing is handled, and agree casts it to an AppCompat
                // AlertDialog before clicking its positive button.
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                    show("${activity.javaClass.name}: dialog", dialog.window!!.decorView)
                    agree(dialog)
                }
                when (activity.javaClass.simpleName) {
                    "IntroActivity" -> {
                        // Clicks the shown "下一页" label until none is left, saving a picture after
                        // each slide, then clicks "完成".
                        while (click(activity, "下一页")) show("${activity.javaClass.name}: next slide", activity.window.decorView)
                        click(activity, "完成")
                    }
                    "MainActivity" -> activity.window.decorView.find<BottomNavigationView>()?.let { bar ->
                        for (i in 0 until bar.menu.size()) {
                            // Clicking the item's view goes through the bar's own click handling;
                            // idle lets the tab switch settle before the picture.
                            bar.findViewById<View>(bar.menu.getItem(i).itemId)!!.performClick(); idle()
                            show("${activity.javaClass.name}: tab ${bar.menu.getItem(i).title}", activity.window.decorView)
                        }
                    }
                }
                // Takes the next intent the app started; null ends the walk.
                intent = nextStarted()
            }
            println("Screens: ${seen.joinToString(" -> ")}")
            // The launcher entry must be WelcomeActivity, so it is the first screen seen.
            assertEquals("WelcomeActivity", seen.first())
        } finally {
            server.stop()
        }
    }

    private fun show(title: String, root: View) {
        // Forty idle passes with 25 ms sleeps give about one second for background answers to be
        // posted to the main looper.
        repeat(40) { idle(); Thread.sleep(25) } // lets the screen's server answers arrive
        // mkdirs creates target/start on first use; the path is relative to the working directory.
        val file = File("target/start/${++shot}.png").apply { parentFile.mkdirs() }
        // runCatching keeps a drawing or write failure from failing the run; the texts are still
        // printed.
        runCatching { file.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        println("== $title  [${file.path}]")
        println("   " + visibleTexts(root).joinToString(" | "))
    }
}

/** The launcher intent from the manifest, after starting the manifest's content providers as the system does. */
@Suppress("UNCHECKED_CAST")
fun launcherIntent(): Intent {
    // The manifest's content providers are created first, as the system does before any activity
    // runs, so setup done in them is in place.
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    // single throws unless exactly one activity answers the launcher intent.
    val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
    return main.setClassName(app, info.name)
}

/**
 * setup drives the activity through create, start, post-create, resume and visible; idle then runs
 * the work those steps posted.
 */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

/**
 * Runs every task due by now on the paused main looper; tasks delayed into the future stay queued.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the app starts its next activity (background network answers included). */
fun nextStarted(timeoutMs: Long = 10000): Intent? {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        idle()
        // nextStartedActivity removes the intent it returns, so each started activity is reported
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        // Sleeping lets background threads post their results between idle passes; the default of
        // 10000 gives about ten seconds.
        Thread.sleep(20)
    }
    return null
}

/**
 * A dialog that is not an AppCompat AlertDialog throws ClassCastException here; idle runs the
 * click's follow-up work.
 */
fun agree(dialog: Dialog) = (dialog as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick().also { idle() }

/** Clicks the shown view whose text is [text]; false when there is none. */
fun click(activity: Activity, text: String): Boolean {
    // Only a shown TextView whose whole text equals the given text matches, taking the first in
    // the depth-first walk.
    val view = activity.window.decorView.all().firstOrNull { it is TextView && it.text.toString() == text && it.isShown } ?: return false
    view.performClick(); idle()
    return true
}

/**
 * Depth-first pre-order walk: the view itself, then each child's subtree in index order.
 */
fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}

/**
 * The reified type lets the is-check run at run time; the first match in the walk is returned, or
 * null when none matches.
 */
inline fun <reified T : View> View.find(): T? = all().firstOrNull { it is T } as T?

fun visibleTexts(root: View): List<String> = root.all()
    .filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.isNotBlank() }
    .map { (it as TextView).text.toString().replace('\n', ' ') }.toList()
