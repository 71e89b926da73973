// Stand-in for the DrawerLayout members that its drag callback's peek step uses (the copy in
// com.zalvilix.DispatchRunnable): drawerlayout 1.0.0 keeps findDrawerWithGravity and
// LayoutParams.isPeeking package-private and mChildrenCanceledTouch private; this class reaches them.
package androidx.drawerlayout.widget;

import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.set;

import android.view.View;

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
        return (Boolean) get(DrawerLayout.class, layout, "mChildrenCanceledTouch");
    }

    public static void setChildrenCanceledTouch(DrawerLayout layout, boolean canceled) {
        set(DrawerLayout.class, layout, "mChildrenCanceledTouch", canceled);
    }
}
