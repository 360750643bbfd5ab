/*
 * Builds a four-slide onboarding carousel with the Flow page transition, shown once after the
 * first launch from WelcomeActivity. All slides share the same title and description colors and
 * background, and differ only in their string and image resources. Done and Skip both open
 * MainActivity and finish this activity, so the slides cannot be reached again with Back.
 */
package com.mitaro.wordmobile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import com.gyf.immersionbar.ktx.immersionBar
import com.mitaro.wordmobile.ui.MainActivity
import com.shxcwl.docx.R

class IntroActivity : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an empty configuration block, the immersion bar is set up using only the library's
        // default settings.
        immersionBar {
        }
        setTransformer(AppIntroPageTransformerType.Flow)

        // Both colors are resolved once and reused for every slide, which keeps the pages uniform.
        val titleColor: Int = resources.getColor(R.color.intro_titleColor)
        val descriptionColor: Int = resources.getColor(R.color.intro_descriptionColor)

        val intro1: Fragment = AppIntroFragment.newInstance(
            title = resources.getString(R.string.intro1_title),
            description = resources.getString(R.string.intro1_description),
            imageDrawable = R.drawable.ic_word_intro_1,
            titleColor = titleColor,
            descriptionColor = descriptionColor,
            backgroundDrawable = R.drawable.bg_intro_activity,
        )

        val intro2: Fragment = AppIntroFragment.newInstance(
            title = resources.getString(R.string.intro2_title),
            description = resources.getString(R.string.intro2_description),
            imageDrawable = R.drawable.ic_word_intro_2,
            titleColor = titleColor,
            descriptionColor = descriptionColor,
            backgroundDrawable = R.drawable.bg_intro_activity,
        )

        val intro3: Fragment = AppIntroFragment.newInstance(
            title = resources.getString(R.string.intro3_title),
            description = resources.getString(R.string.intro3_description),
            imageDrawable = R.drawable.ic_word_intro_3,
            titleColor = titleColor,
            descriptionColor = descriptionColor,
            backgroundDrawable = R.drawable.bg_intro_activity,
        )

        val intro4: Fragment = AppIntroFragment.newInstance(
            title = resources.getString(R.string.intro4_title),
            description = resources.getString(R.string.intro4_description),
            imageDrawable = R.drawable.ic_word_intro_4,
            titleColor = titleColor,
            descriptionColor = descriptionColor,
            backgroundDrawable = R.drawable.bg_intro_activity,
        )

        // Slides appear in the order they are added, so intro1 is the first page and the Done
        // button appears on intro4.
        addSlide(intro1)
        addSlide(intro2)
        addSlide(intro3)
        addSlide(intro4)
    }

    /**
     * Although declared after onCreate, this property is set when the object is constructed, so it
     * already has its value when the callbacks below log with it.
     */
    private val mTag = "IntroActivity"

    /**
     * Calling finish after starting MainActivity removes the intro from the back stack, so
     * pressing Back on the main screen does not return here.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        Log.d(mTag, "onDonePressed")
        startActivity(Intent(this, MainActivity::class.java))
        finish() // 销毁当前Activity
    }

    /**
     * Skip has the same effect as Done, so skipping from any slide also lands on MainActivity
     * without coming back.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        Log.d(mTag, "onSkipPressed")
        startActivity(Intent(this, MainActivity::class.java))
        finish() // 销毁当前Activity
    }
}
