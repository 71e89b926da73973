/*
 * Forwards ViewPager2 page-change callbacks to the wrapped BaseIndicatorView, so the indicator
 * follows the scroll offset and the selected page.
 */
package com.selrovan;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final BaseIndicatorView indicatorView;

    public IndicatorPageListener(BaseIndicatorView str) {
        this.indicatorView = str;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        indicatorView.onPageSelected(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Scroll-state changes are not passed on. getClass only dereferences the view, so a null
        // indicator throws here just as it does in the other callbacks.
        indicatorView.getClass();
    }
}
