package com.vodbanner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** The banner's page change: the pages beside the current one are shown a little smaller. */
class VodBannerTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = if (abs(position) >= 1f) MIN_SCALE else 1f - (1f - MIN_SCALE) * abs(position)
        page.scaleX = scale
        page.scaleY = scale
    }

    private companion object {
        const val MIN_SCALE = 0.9f
    }
}
