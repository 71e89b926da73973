/*
 * Holds pending calls in a set; track adds one and release removes it, each under the tracker's
 * own lock.
 */
package com.tracker;

import com.calls.PendingCall;
import java.util.HashSet;
import java.util.Set;

/** The calls still in flight. */
public final class CallTracker {
    private final Set<PendingCall> active = new HashSet<>();

    public synchronized void track(PendingCall call) {
        // A call that is already tracked stays in the set only once.
        active.add(call);
    }

    public synchronized void release(PendingCall call) {
        active.remove(call);
    }
}
