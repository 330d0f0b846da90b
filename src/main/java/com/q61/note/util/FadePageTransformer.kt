/*
 * ViewPager calls transformPage for each visible page on every scroll step.
 */
package com.q61.note.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Pages cross-fade in place: each page is held over the current position and fades out as it
 * moves away from it.
 */
class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0.5 gives half opacity and a shift of half a page that cancels the scroll.
        page.translationX = -position * page.width
        page.alpha = 1 - abs(position)
    }
}
