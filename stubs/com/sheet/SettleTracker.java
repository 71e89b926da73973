// Stand-in for SideSheetBehavior's StateSettlingTracker (Material 1.8+, private): keeps one
// settle pass posted on the sheet's view until the drag helper stops settling.
package com.sheet;

import android.view.View;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTracker {
    public final SideSheetBehavior<?> behavior;
    private final View view;
    public Runnable settleRunnable;
    public int targetState;
    public boolean posted;

    public SettleTracker(SideSheetBehavior<?> behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!posted) {
            view.postOnAnimation(settleRunnable);
            posted = true;
        }
    }
}
