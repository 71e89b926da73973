// Stand-in for the ViewCompat members that its accessibility view property (the copy in
// com.view.compat.ViewTagIterator) uses: the view's framework delegate, the compat delegate inside
// androidx's delegate adapter and the accessibility change notice. androidx.core 1.3.0 keeps them
// private or package-private; this class reaches them.
package androidx.core.view;

import android.view.View;

import java.lang.reflect.Method;

public final class ViewCompatAccess {
    private ViewCompatAccess() {
    }

    public static View.AccessibilityDelegate getDelegate(View view) {
        try {
            Method method = ViewCompat.class.getDeclaredMethod("getAccessibilityDelegateInternal", View.class);
            method.setAccessible(true);
            return (View.AccessibilityDelegate) method.invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("getAccessibilityDelegateInternal", e);
        }
    }

    /** Whether delegate is androidx's adapter around a compat delegate. */
    public static boolean isAdapter(View.AccessibilityDelegate delegate) {
        return delegate instanceof AccessibilityDelegateCompat.AccessibilityDelegateAdapter;
    }

    /** The compat delegate inside androidx's adapter. */
    public static AccessibilityDelegateCompat compatOf(View.AccessibilityDelegate adapter) {
        return ((AccessibilityDelegateCompat.AccessibilityDelegateAdapter) adapter).mCompat;
    }

    public static void notifyChanged(View view, int changeType) {
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, changeType);
    }
}
