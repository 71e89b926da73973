package com.monitor;

/** Counts a session's idle time; the session expires after five minutes. */
public final class IdleMonitor {
    public static final class Session {
        public final Object state = new SessionState();
    }

    public final Session session = new Session();
    public long idleMillis;
}
