/*
 * Inflates every listed view binding against the layout inflater of a fully set-up
 * AppCompatActivity under Robolectric. The test passes only if each generated inflate call returns
 * without throwing. The plain Application set in Config means no Hilt component is built for the
 * host.
 */
package com.mitaro.wordmobile.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Every app layout inflates through its binding: a missing id, a wrong view type or an unknown view
// class fails here. The four fragment hosts (activity_article_list, activity_document, activity_like,
// activity_moban) need a Hilt activity: their screens' tests inflate them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The inflater is taken from a started activity rather than the application, so each
        // layout inflates with an activity context, as it does in the app.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        // Each entry is a generated inflate(LayoutInflater) reference called with no parent. The
        // first exception stops the loop and fails the test, and its stack trace names the binding
        // that failed.
        listOf<(LayoutInflater) -> ViewBinding>(
            ActivityFileChooserBinding::inflate, ActivityMainBinding::inflate, ActivityPlayCourseBinding::inflate,
            ActivityShortcutBinding::inflate, ActivityVipBinding::inflate, ActivityWelcomeBinding::inflate,
            DlgChangeDocNameBinding::inflate, DlgDocumentOperateBinding::inflate, DlgVipExitBinding::inflate,
            DlgXuanjiBinding::inflate, FragmentArticleListBinding::inflate, FragmentCourseBinding::inflate,
            FragmentDocumentBinding::inflate, FragmentIndexBinding::inflate, FragmentLikeBinding::inflate,
            FragmentMeBinding::inflate, FragmentMediastoreFileBinding::inflate, FragmentMobanBinding::inflate,
            FragmentStorageFileBinding::inflate, FragmentWxqqFilesBinding::inflate, ItemArticleBinding::inflate,
            ItemDlgXuanjiBinding::inflate, ItemDocumentBinding::inflate, ItemFileBinding::inflate,
            ItemHomeVideoBinding::inflate, ItemMobanBinding::inflate, ItemRecommendVideoBinding::inflate,
            ItemVideoCollectionBinding::inflate, ItemVipBinding::inflate, ItemXuanjiBinding::inflate,
            ViewColorPaletteBinding::inflate,
        ).forEach { it(inflater) }
    }
}
