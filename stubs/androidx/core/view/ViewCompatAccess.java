// Stand-in for the ViewCompat members that its accessibility view property (the copy in
// com.view.compat.ViewTagIterator) uses: the view's framework delegate, the compat delegate inside
// androidx's delegate adapter and the accessibility change notice. androidx.core 1.3.0 keeps them
// private or package-private; this class reaches them.
package androidx.core.view;

import static com.reflect.PrivateMembers.call;

import android.view.View;

public final class ViewCompatAccess {
    private ViewCompatAccess() {
    }

    public static View.AccessibilityDelegate getDelegate(View view) {
        return (View.AccessibilityDelegate) call(ViewCompat.class, null, "getAccessibilityDelegateInternal",
                new Class<?>[]{View.class}, view);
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
