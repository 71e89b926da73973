package com.brinerex;

/** The pull-to-refresh states that the obfuscator leftovers com.ui.handlers.PullRefreshStateMap and RefreshStateMap index. */
public enum PullState {
    None,
    PullDownToRefresh,
    Refreshing,
    ReleaseToRefresh
}
