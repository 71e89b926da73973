package com.monitor;

/** Counts a session's idle time; SwitchRunnable kind 15 expires the session after five minutes. */
public final class IdleMonitor {
    public static final class Session {
        public final Object state = new SessionState();
    }

    public final Session session = new Session();
    public long idleMillis;
}
