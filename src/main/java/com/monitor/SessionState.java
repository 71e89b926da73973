package com.monitor;

/** Whether a session has expired. */
public final class SessionState {
    public boolean expired;
}
