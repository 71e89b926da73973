// Reaches SwipeDismissBehavior's swipe direction and drag helper, which Material 1.2.1 keeps package-private.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int getSwipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static androidx.customview.widget.ViewDragHelper getViewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }
}
