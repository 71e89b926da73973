// Stand-in for a connection-pool library's queued call (the library is not served): its status
// only moves forward, and its listener is told of an error.
package com.connpool;

import java.io.IOException;

public final class PendingCall {
    public interface EventListener {
        void onError(IOException e);
    }

    private final EventListener listener;
    private int status;

    public PendingCall(EventListener listener) {
        this.listener = listener;
    }

    /** Moves to a later status; false when the call is already there or past it. */
    public synchronized boolean setStatus(int newStatus) {
        if (newStatus <= status) {
            return false;
        }
        status = newStatus;
        return true;
    }

    public EventListener getEventListener() {
        return listener;
    }
}
