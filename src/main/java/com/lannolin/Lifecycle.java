package com.lannolin;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subclasses hold the observers and report the current state.
 */
public abstract class Lifecycle {
    public final AtomicReference stateRef = new AtomicReference(null);

    public abstract void addObserver(Observer observer);

    public abstract LifecycleState getCurrentState();

    public abstract void removeObserver(Observer observer);
}
