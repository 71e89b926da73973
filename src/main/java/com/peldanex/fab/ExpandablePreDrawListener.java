/*
 * One-shot pre-draw callback. On the next pre-draw of anchorView it unregisters itself and checks
 * the behavior's current state through ExpandableBehaviorAccess. It acts only if that state still
 * equals expectedState, and then passes the widget's live isExpanded value to
 * onExpandedStateChange with a final false argument.
 */
package com.peldanex.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;
import com.google.android.material.transformation.ExpandableBehaviorAccess;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableWidget fab;
    public final int expectedState;
    public final ExpandableBehavior behavior;
    public final View anchorView;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expectedState, ExpandableWidget fab) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        View dependency = this.anchorView;
        // Unregistering before any other work makes the callback run at most once per
        // registration.
        dependency.getViewTreeObserver().removeOnPreDrawListener(this);

        ExpandableBehavior behavior = this.behavior;
        // Acts only if the current state still equals the state captured at construction.
        if (ExpandableBehaviorAccess.currentState(behavior) == this.expectedState) {
            ExpandableWidget expand = this.fab;
            // The widget is cast to View, so an ExpandableWidget that is not a View throws
            // ClassCastException here.
            ExpandableBehaviorAccess.onExpandedStateChange(behavior, (View) expand, dependency, expand.isExpanded(), false);
        }
        // Returning false cancels the current drawing pass, as the OnPreDrawListener contract
        // defines.
        return false;
    }
}
