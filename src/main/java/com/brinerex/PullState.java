package com.brinerex;

/** The states of a pull to refresh. */
public enum PullState {
    None,
    PullDownToRefresh,
    Refreshing,
    ReleaseToRefresh
}
