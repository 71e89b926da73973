// Reaches androidx.core 1.3.0 NestedScrollView's private mScroller and getVerticalScrollFactorCompat()
// (the app's merged copy of its fling target uses them).
package androidx.core.widget;

import android.widget.OverScroller;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class NestedScrollViewAccess {
    private NestedScrollViewAccess() {
    }

    public static OverScroller scroller(NestedScrollView view) {
        try {
            Field field = NestedScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            return (OverScroller) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("mScroller", e);
        }
    }

    public static float verticalScrollFactor(NestedScrollView view) {
        try {
            Method method = NestedScrollView.class.getDeclaredMethod("getVerticalScrollFactorCompat");
            method.setAccessible(true);
            return (Float) method.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("getVerticalScrollFactorCompat", e);
        }
    }
}
