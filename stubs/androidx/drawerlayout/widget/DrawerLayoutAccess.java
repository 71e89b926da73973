// Stand-in for the DrawerLayout members that its drag callback's peek step uses (the copy in
// com.zalvilix.DispatchRunnable): drawerlayout 1.0.0 keeps findDrawerWithGravity and
// LayoutParams.isPeeking package-private and mChildrenCanceledTouch private; this class reaches them.
package androidx.drawerlayout.widget;

import android.view.View;

import java.lang.reflect.Field;

public final class DrawerLayoutAccess {
    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    public static void setPeeking(DrawerLayout.LayoutParams params, boolean peeking) {
        params.isPeeking = peeking;
    }

    public static boolean childrenCanceledTouch(DrawerLayout layout) {
        try {
            return canceledTouchField().getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("mChildrenCanceledTouch", e);
        }
    }

    public static void setChildrenCanceledTouch(DrawerLayout layout, boolean canceled) {
        try {
            canceledTouchField().setBoolean(layout, canceled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("mChildrenCanceledTouch", e);
        }
    }

    private static Field canceledTouchField() throws NoSuchFieldException {
        Field field = DrawerLayout.class.getDeclaredField("mChildrenCanceledTouch");
        field.setAccessible(true);
        return field;
    }
}
