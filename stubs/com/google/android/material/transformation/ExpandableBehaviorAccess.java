// Stand-in for the ExpandableBehavior members that its one-shot pre-draw listener (the copy in
// com.peldanex.fab.ExpandablePreDrawListener) uses: the current state, which Material 1.2.1 keeps
// private, and the protected onExpandedStateChange, reached from this package.
package com.google.android.material.transformation;

import static com.reflect.PrivateMembers.get;

import android.view.View;

public final class ExpandableBehaviorAccess {
    private ExpandableBehaviorAccess() {
    }

    public static int currentState(ExpandableBehavior behavior) {
        return (Integer) get(ExpandableBehavior.class, behavior, "currentState");
    }

    public static boolean onExpandedStateChange(ExpandableBehavior behavior, View dependency, View child,
            boolean expanded, boolean animated) {
        return behavior.onExpandedStateChange(dependency, child, expanded, animated);
    }
}
