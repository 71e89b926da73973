package com.calls;

import com.tracker.CallTracker;

/** A call the tracker holds until it is released. */
public final class PendingCall {
    public final CallTracker tracker;

    public PendingCall(CallTracker tracker) {
        this.tracker = tracker;
        tracker.track(this);
    }
}
