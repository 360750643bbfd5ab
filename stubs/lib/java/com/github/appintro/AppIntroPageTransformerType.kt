// Stand-in for AppIntro's AppIntroPageTransformerType (not served): the page transformers called.
package com.github.appintro

import androidx.viewpager2.widget.ViewPager2

/**
 * Only Flow exists here, while AppIntro offers more types.
 */
sealed class AppIntroPageTransformerType(val transformer: ViewPager2.PageTransformer) {
    /** Pages turn about their vertical axis as they scroll. */
    object Flow : AppIntroPageTransformerType({ page, position -> page.rotationY = -30f * position })
}
