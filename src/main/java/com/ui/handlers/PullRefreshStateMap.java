/*
 * Builds, once at class load, an array mapping each PullState ordinal to a case number from 1 to 4
 * for switch statements.
 */
package com.ui.handlers;

import com.brinerex.PullState;

/** Lookup table from pull states to switch case indexes. */
public abstract class PullRefreshStateMap {
    /**
     * Indexed by ordinal; an entry of 0 matches no case.
     */
    public static final int[] $SwitchMap$com$refresh$PullState;

    static {
        int[] states = new int[PullState.values().length];
        // Each entry is guarded separately, so a constant missing at runtime only leaves its own
        // entry at 0.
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
