package com.session;

/** Set when a session is to stop. */
public final class StopFlag {
    public volatile boolean stopped;
}
