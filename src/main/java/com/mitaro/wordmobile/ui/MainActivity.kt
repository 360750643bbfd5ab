/*
 * Hosts four tab fragments in a ViewPager2 that only the bottom bar can switch, and restyles the
 * status bar for each page. The bottom-bar listener maps a menu item id to a page index and jumps
 * there without animation. The page-change callback then sets the status-bar color and icon mode
 * for that index. The callback is registered in onCreate and unregistered in onDestroy.
 */
package com.mitaro.wordmobile.ui

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mitaro.wordmobile.databinding.ActivityMainBinding
import com.shxcwl.docx.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StatusBarUtil

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Fallback page used when a selected menu item id matches none of the four known actions.
         */
        const val DEFAULT_PAGE = 0
    }

    /**
     * 视图列表（主要的 4 个 Fragments）
     */
    private val fragments: List<Fragment> by lazy {
        // This order fixes the page indexes 0 to 3. Both the bottom-bar mapping and the status-bar
        // switch rely on them, so reordering here means changing both.
        listOf(IndexFragment(), MobanFragment(), CourseFragment(), MeFragment())
    }

    /**
     * [ViewPager2] 的适配器
     */
    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * The list is built once, lazily, so each position always returns the same fragment
             * instance.
             */
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
    }

    /**
     * 背景色（用于 Tab0）
     */
    private val colorBackground: Int by lazy {
        resources.getColor(com.shxcwl.docx.R.color.xbqColorBackground)
    }

    /**
     * 主色调（用于 Tab3）
     */
    private val colorPrimary: Int by lazy {
        resources.getColor(com.shxcwl.docx.R.color.xbqColorPrimary)
    }

    /**
     * 屏幕页改变监听。
     * 主要功能：
     * 根据屏幕切换，改变显示的状态栏
     */
    private val onPageChangedListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A position outside 0 to 3 matches no branch and leaves the status bar as it was.
            when (position) {
                0 -> {
                    // IndexFragment，状态栏设置为背景色、亮色（深色图标）
                    StatusBarUtil.setColor(this@MainActivity, colorBackground)
                    StatusBarUtil.setLightMode(this@MainActivity, true)
                }
                1, 2 -> {
                    // MobanFragment、CourseFragment，状态栏设置为白色、亮色（深色图标）
                    StatusBarUtil.setColor(this@MainActivity, Color.WHITE)
                    StatusBarUtil.setLightMode(this@MainActivity, true)
                }
                3 -> {
                    // MeFragment，状态栏设置成主色、不亮色（浅色图标）
                    StatusBarUtil.setColor(this@MainActivity, colorPrimary)
                    StatusBarUtil.setLightMode(this@MainActivity, false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with white and dark icons until the page callback applies the per-page style.
        StatusBarUtil.setColor(this, Color.WHITE)
        StatusBarUtil.setLightMode(this, true)
        binding.adView.load(this, "main")
        binding.viewPager.adapter = adapter
        // Swiping is off, so page changes come only from the bottom bar.
        binding.viewPager.isUserInputEnabled = false
        // The limit equals the page count (4), so every fragment stays alive and keeps its view
        // across tab switches.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(onPageChangedListener)
        binding.bottombar.setOnItemSelectedListener { item ->
            val id = item.itemId
            with(binding.viewPager) {
                // An unmatched item id leaves the target at 0, the home page.
                var target = DEFAULT_PAGE
                when (id) {
                    R.id.action_home -> target = 0
                    R.id.action_moban -> target = 1
                    R.id.action_course -> target = 2
                    R.id.action_mine -> target = 3
                }
                // 模拟拖拽进行中时不能切换页面，先结束拖拽
                if (isFakeDragging) endFakeDrag()
                // Passing false jumps straight to the page with no smooth-scroll animation.
                setCurrentItem(target, false)
            }
            // Returning true lets the bar show the tapped item as selected.
            true
        }
    }

    override fun onDestroy() {
        // Unregistered before super so the pager no longer holds a callback into this destroyed
        // activity.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangedListener)
        super.onDestroy()
    }


}
