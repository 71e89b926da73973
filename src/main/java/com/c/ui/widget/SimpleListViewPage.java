package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ui.handlers.SwipeLockTouchListener;
import com.ui.handlers.LayoutChangeListener;
import com.ui.handlers.ViewPagerInputToggle;

/**
 * The vertical list of a page of a ViewPager2 (a channel page). Once on screen, a press on it
 * locks the pager's swipe, and a drag that turns mostly horizontal unlocks it, so vertical
 * scrolling never turns the page.
 */
public class SimpleListViewPage extends RecyclerView {
    public static int CLASS_INIT;

    private boolean joined;

    public SimpleListViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Its first layout joins it.
        addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
    }

    /** Joins [page] to its enclosing pager's swipe lock once it is laid out ([laidOut] is the page). */
    public static void onLaidOut(SimpleListViewPage page, View laidOut) {
        ViewPager2 pager = enclosingPager(page);
        if (!page.joined && pager != null) {
            page.joined = true;
            page.addOnItemTouchListener(new SwipeLockTouchListener(new ViewPagerInputToggle(pager, 1)));
        }
    }

    /** The nearest ViewPager2 that [view] sits in, or null. */
    static ViewPager2 enclosingPager(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ViewPager2) {
                return (ViewPager2) parent;
            }
        }
        return null;
    }
}
