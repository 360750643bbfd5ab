// Stand-in for AppIntro's AppIntro activity (com.github.AppIntro:AppIntro, not served): the added
// slides in a ViewPager2 over a bar with Skip and Next/Done.
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

abstract class AppIntro : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    lateinit var pager: ViewPager2
    lateinit var skipButton: Button
    lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = slides[position]
            override fun getItemCount() = slides.size
        }
        // Labels are fixed strings and the bar has no page indicator, whereas AppIntro reads its
        // labels from resources and draws dots.
        skipButton = Button(this).apply { text = "跳过"; setOnClickListener { onSkipPressed(current()) } }
        doneButton = Button(this).apply {
            setOnClickListener { if (pager.currentItem < slides.size - 1) pager.currentItem++ else onDonePressed(current()) }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                doneButton.text = if (position == slides.size - 1) "完成" else "下一页"
            }
        })
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL; setBackgroundColor(Color.parseColor("#1F4FB0"))
            addView(skipButton); addView(LinearLayout(context), LinearLayout.LayoutParams(0, 1, 1f)); addView(doneButton)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)); addView(bar, MATCH_PARENT, WRAP_CONTENT)
        })
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyItemInserted(slides.size - 1)
        doneButton.text = if (pager.currentItem == slides.size - 1) "完成" else "下一页"
    }

    fun setTransformer(type: AppIntroPageTransformerType) = pager.setPageTransformer(type.transformer)

    private fun current(): Fragment? = slides.getOrNull(pager.currentItem)

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}
}
