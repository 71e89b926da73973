/*
 * Turns a ViewPager2's user input on or off with the Boolean it is passed; every id sets the same
 * pager in the same way and differs only in which class's static field it reads first.
 */
package com.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.widget.SimpleListHorizonViewPage;
import com.c.ui.widget.SimpleListViewPage;
import com.c.ui.widget.SimpleVodProList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPagerInputToggle implements Function1<Object, Object> {
    public final int $id;
    public final ViewPager2 pager;

    public ViewPagerInputToggle(ViewPager2 viewPager2, int i) {
        this.$id = i;
        this.pager = viewPager2;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean enabled = (Boolean) o;
        // Ids other than 0 and 1 take the default branch.
        switch (this.$id) {
            case 0:
                {
                    int init = SimpleListHorizonViewPage.CLASS_INIT;
                    this.pager.setUserInputEnabled(enabled);
                    return unit;
                }
            case 1:
                {
                    int init = SimpleListViewPage.CLASS_INIT;
                    this.pager.setUserInputEnabled(enabled);
                    return unit;
                }
            default:
                {
                    int init = SimpleVodProList.CLASS_INIT;
                    this.pager.setUserInputEnabled(enabled);
                    return unit;
                }
        }
    }
}
