package com.lannolin;

import com.ixtafen.NullChecks;

public final class StateDispatcher {
    public StateChangeObserver observer;
    public LifecycleState state;

    public final void dispatchStateChange(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState targetState = event.getTargetState();
        LifecycleState currentState = this.state;
        // Throws if no state was set before dispatching, because the comparison below needs a
        // non-null state.
        NullChecks.checkNotNull(currentState, "state1");
        // While the observer runs, report the lower of the current and target states
        this.state = targetState != null && targetState.compareTo(currentState) < 0 ? targetState : currentState;
        this.observer.onStateChanged(owner, event);
        // Set after the observer returns. A null target leaves state null, so the next dispatch
        // fails the check.
        this.state = targetState;
    }
}
