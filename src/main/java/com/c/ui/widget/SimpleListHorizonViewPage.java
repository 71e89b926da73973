package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ui.handlers.LinearScrollTouchListener;
import com.ui.handlers.LayoutChangeListener;
import com.ui.handlers.ViewPagerInputToggle;

/**
 * A horizontal strip of items on a page of a ViewPager2 (a channel page). Once on screen with its
 * linear layout, a press on it locks the pager's swipe, which a drag unlocks only when the strip
 * has reached its end in the drag's direction.
 */
public class SimpleListHorizonViewPage extends RecyclerView {
    public static int CLASS_INIT;

    private boolean joined;

    public SimpleListHorizonViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Its first layout joins it.
        addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
    }

    /** Joins [page] to its enclosing pager's swipe lock once it is laid out ([laidOut] is the page). */
    public static void onLaidOut(SimpleListHorizonViewPage page, View laidOut) {
        ViewPager2 pager = SimpleListViewPage.enclosingPager(page);
        if (!page.joined && pager != null && page.getLayoutManager() instanceof LinearLayoutManager) {
            page.joined = true;
            page.addOnItemTouchListener(new LinearScrollTouchListener((LinearLayoutManager) page.getLayoutManager(),
                    new ViewPagerInputToggle(pager, 0)));
        }
    }
}
