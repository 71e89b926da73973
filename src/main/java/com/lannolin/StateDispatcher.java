/*
 * Pairs one observer with its last known lifecycle state and forwards events to it. state must be
 * set before the first dispatch, or checkNotNull throws.
 */
package com.lannolin;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class StateDispatcher {
    public LifecycleEventObserver observer;
    public Lifecycle.State state;

    public final void dispatchStateChange(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State currentState = this.state;
        Intrinsics.checkNotNull(currentState, "state1");
        // While the observer runs, report the lower of the current and target states
        this.state = targetState != null && targetState.compareTo(currentState) < 0 ? targetState : currentState;
        this.observer.onStateChanged(owner, event);
        // The state moves to the event's target only after the observer returns.
        this.state = targetState;
    }
}
