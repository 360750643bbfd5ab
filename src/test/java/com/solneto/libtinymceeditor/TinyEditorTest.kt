/*
 * Robolectric tests that build the editor activity afresh for each test and drive it through its
 * menu popups, toolbar buttons, page callback and image listener. The checks read the last script
 * passed to evaluateJavascript, which popups are showing, and the toolbar's children and saved
 * items. The settings test makes a full round trip: the editor starts the settings screen, the
 * test builds that screen from the intent, saves, and returns the result to the editor.
 */
package com.solneto.libtinymceeditor

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ImagePickedListener

/**
 * Gives the activity's overridable hooks a fixed print-job name and empty bodies, so tests can
 * create it directly.
 */
class TestEditorActivity : TinyEditorActivity() {
    override fun getPrintJobName() = "doc"
    override fun onEditorReady() {}
    override fun onContentReceived(content: String) {}
}

// The WebView runs no script: the tests read what the bridge sent to it and play the page's part.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinyEditorTest {
    private lateinit var editor: TestEditorActivity

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        editor = Robolectric.buildActivity(TestEditorActivity::class.java).setup().get()
    }

    /**
     * Only the latest script is kept, so each check must come straight after the action that sent
     * it.
     */
    private fun lastScript() = shadowOf(editor.binding.webview).lastEvaluatedJavascript
    private fun toolbar() = editor.binding.toolbar.rootView
    /**
     * This is the popup shown most recently on the application, and the !! fails the test at once
     * if no popup was shown.
     */
    private fun latestPopup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView as ViewGroup
    private fun clickIn(root: ViewGroup, id: Int) = root.findViewById<View>(id)!!.performClick()

    @Test
    fun menuItemAndToolbarButtonSendTheirScripts() {
        editor.binding.menu.rootView.findViewById<View>(R.id.menu_edit)!!.performClick()
        clickIn(latestPopup(), R.id.action_selectall)
        assertEquals("tinymce.get(0).execCommand('SelectAll');", lastScript())
        // undo, redo, bold: the third button
        (toolbar().getChildAt(2) as ViewGroup).findViewById<View>(R.id.imageview)!!.performClick()
        assertEquals("tinymce.get(0).execCommand('Bold');", lastScript())
    }

    @Test
    @Config(shadows = [DebuggingFlagWebView::class])
    fun aReleaseBuildKeepsThePageClosedToRemoteDebugging() {
        assertEquals(false, DebuggingFlagWebView.debugging)
    }

    @Test
    fun openingAnotherMenuClosesTheFirst() {
        editor.binding.menu.rootView.findViewById<View>(R.id.menu_edit)!!.performClick()
        val edit = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        editor.binding.menu.rootView.findViewById<View>(R.id.menu_file)!!.performClick()
        assertFalse(edit.isShowing)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.isShowing)
    }

    @Test
    fun formatStateFromThePageSelectsBold() {
        editor.editorCallback.onFormatsActiveChanged("bold", true)
        // This runs any toolbar update the callback posted to the main looper, which in
        // paused-looper mode waits until the looper is idled.
        ShadowLooper.idleMainLooper()
        assertTrue((toolbar().getChildAt(2) as ViewGroup).findViewById<ImageView>(R.id.imageview)!!.isSelected)
    }

    @Test
    fun settingsHideAnItemAndResetRestoresTheDefaults() {
        val shown = toolbar().childCount
        openToolbarMenuItem(R.id.action_toolbarsetting)
        val request = shadowOf(editor).nextStartedActivity
        val settings = Robolectric.buildActivity(TinyToolbarSettingActivity::class.java, request).setup().get()
        val list = settings.binding.recycleview
        // RecyclerView adds no item views until it is measured and laid out, and a fixed 1000 by
        // 3000 pixel box gives the first row a view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        (list.getChildAt(0) as ViewGroup).findViewById<View>(R.id.item_show)!!.performClick() // undo
        ToolbarActionListener(settings).onRightClick()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // Robolectric does not deliver activity results by itself, so this hands the result for
        // the recorded request back to the editor, which then rebuilds its toolbar.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals(shown - 1, toolbar().childCount)
        // The hidden flag is saved, not only shown: loading the catalog again finds undo with show
        // false.
        assertFalse(TinyToolbar.ToolbarItemCatalog.loadItems().first { it.name == "undo" }.show)

        openToolbarMenuItem(R.id.action_reset_toolbar)
        ShadowLooper.idleMainLooper()
        assertEquals(TinyToolbar.ToolbarItemCatalog.defaultItems(), TinyToolbar.ToolbarItemCatalog.loadItems())
        assertEquals(shown, toolbar().childCount)
    }

    // Tools menu -> toolbar -> the given item of the toolbar sub-menu
    private fun openToolbarMenuItem(id: Int) {
        // Advances the main looper one second and runs the tasks that fall due, so delayed work
        // from earlier steps is done before the menus are clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        editor.binding.menu.rootView.findViewById<View>(R.id.menu_tools)!!.performClick()
        clickIn(latestPopup(), R.id.action_toolbarsetting)
        // For action_toolbarsetting the same id is looked up twice: first in the Tools popup, then
        // in the sub-menu popup that the first click opened.
        clickIn(latestPopup(), id)
    }

    @Test
    fun pickedImageIsInsertedAsDataUri() {
        // Bytes 1, 2, 3 split into six-bit groups as 000000 010000 001000 000011, which base64
        // writes as AQID.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ImagePickedListener(editor).onResult(arrayListOf(LocalMedia.create().apply { realPath = file.path; mimeType = "image/png" }))
        assertTrue(lastScript().contains("<img src=\"data:image/png;base64,AQID\""))
    }
}
