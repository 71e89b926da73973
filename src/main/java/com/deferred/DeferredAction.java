package com.deferred;

/** A runnable to run once later (SwitchRunnable kind 1 runs and clears it). */
public final class DeferredAction {
    public Runnable runnable;

    public DeferredAction(Runnable runnable) {
        this.runnable = runnable;
    }
}
