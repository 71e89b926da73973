// Reaches SmartRefreshLayout's footer lock, current state and state change, which
// refresh-layout-kernel keeps protected, for the finish-load-more listener
// (com.raltaria.listeners.AnimationStateListener default mode).
package com.scwang.smart.refresh.layout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class SmartRefreshLayoutAccess {
    private SmartRefreshLayoutAccess() {
    }

    public static void setFooterLocked(SmartRefreshLayout layout, boolean locked) {
        layout.mFooterLocked = locked;
    }

    public static RefreshState state(SmartRefreshLayout layout) {
        return layout.mState;
    }

    public static void notifyStateChanged(SmartRefreshLayout layout, RefreshState state) {
        layout.notifyStateChanged(state);
    }
}
