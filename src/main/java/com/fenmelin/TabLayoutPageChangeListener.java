package com.fenmelin;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Mirrors ViewPager2 scrolling onto a TabLayout, which is held weakly, and does nothing once the
 * layout is collected. The last two scroll states decide whether a scroll moves the selected tab
 * and the indicator. A settle that follows a drag is therefore handled differently from one that
 * starts while idle.
 */
public final class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final WeakReference layoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this .layoutRef = new WeakReference(tabLayout);
        this .scrollState = 0;
        this .previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Shifting the old state first lets the callbacks tell a settle after a drag (1 then 2)
        // from one that starts idle (0 then 2).
        this .previousScrollState = this .scrollState;
        this .scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this .layoutRef.get();
        if (tabLayout != null) {
            int i = this .scrollState;

            // Scroll states: 0 idle, 1 dragging, 2 settling.
            boolean updateSelectedTab = i != 2 || this .previousScrollState == 1;
            // Settling after a drag yields true and true. Settling straight from idle yields false
            // and false, so neither the selection nor the indicator follows the scroll.
            boolean updateIndicator = !(i == 2 && this .previousScrollState == 0);
            tabLayout.setScrollPosition
                    (
                    position,
                    positionOffset,
                    updateSelectedTab,
                    updateIndicator );
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this .layoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                && position < tabLayout.getTabCount()) {
            int state = this .scrollState;
            // The second argument updates the indicator only when idle, or when settling began
            // from idle.
            tabLayout.selectTab(  tabLayout .getTabAt (position),

                    state == 0 || state == 2 && this .previousScrollState == 0   );
        }
    }

}
