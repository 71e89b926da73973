package com.network;

/** State of this run's session with the API. */
public final class SessionState {
    /** Set once the user's info has been asked for (whatever came back). */
    public static volatile boolean userInfoRequested;

    private SessionState() {
    }
}
