/*
 * Holds the same ordinal-to-case table as PullRefreshStateMap, built the same way once at class
 * load.
 */
package com.ui.handlers;

import com.brinerex.PullState;

/** Lookup table from pull states to switch case indexes. */
public abstract class RefreshStateMap {
    public static final int[] $SwitchMap$com$refresh$PullState;

    static {
        // Sized by the runtime enum, so every ordinal has a slot; entries whose constant is
        // missing stay 0.
        int[] states = new int[PullState.values().length];
        try {
            states[PullState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[PullState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[PullState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[PullState.ReleaseToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$refresh$PullState = states;
    }
}
