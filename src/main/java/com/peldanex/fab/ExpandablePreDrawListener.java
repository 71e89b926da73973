package com.peldanex.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.expand.ExpandState;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandState fab;
    public final int expectedState;
    public final ExpandableBehavior behavior;
    public final View anchorView;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expectedState, ExpandState fab) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        View dependency = this.anchorView;
        // Removed first, so this listener runs on a single pre-draw pass.
        dependency.getViewTreeObserver().removeOnPreDrawListener(this);

        ExpandableBehavior behavior = this.behavior;
        // Acts only if N5U still equals the state captured at construction.
        if (behavior.N5U == this.expectedState) {
            ExpandState expand = this.fab;
            behavior.oHR((View) expand, dependency, ((FloatingActionButton) expand).Klf.gzN, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
