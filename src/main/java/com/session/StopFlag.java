package com.session;

/** Set when a session is to stop (SwitchRunnable kind 22). */
public final class StopFlag {
    public volatile boolean stopped;
}
