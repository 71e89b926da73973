/*
 * Abstract lifecycle source. Subclasses register and remove androidx observers and report the
 * current androidx state. stateRef is a shared atomic slot that starts out null.
 */
package com.lannolin;

import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
    public final AtomicReference stateRef = new AtomicReference(null);

    public abstract void addObserver(LifecycleObserver observer);

    public abstract androidx.lifecycle.Lifecycle.State getCurrentState();

    public abstract void removeObserver(LifecycleObserver observer);
}
