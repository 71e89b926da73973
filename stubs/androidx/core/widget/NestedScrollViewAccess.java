// Reaches androidx.core 1.3.0 NestedScrollView's private mScroller and getVerticalScrollFactorCompat()
// (the app's merged copy of its fling target uses them).
package androidx.core.widget;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

import android.widget.OverScroller;

public final class NestedScrollViewAccess {
    private NestedScrollViewAccess() {
    }

    public static OverScroller scroller(NestedScrollView view) {
        return (OverScroller) get(NestedScrollView.class, view, "mScroller");
    }

    public static float verticalScrollFactor(NestedScrollView view) {
        return (Float) call(NestedScrollView.class, view, "getVerticalScrollFactorCompat", new Class<?>[0]);
    }
}
