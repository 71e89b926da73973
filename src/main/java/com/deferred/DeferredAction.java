package com.deferred;

/** A runnable to run once later, then cleared. */
public final class DeferredAction {
    public Runnable runnable;

    public DeferredAction(Runnable runnable) {
        this.runnable = runnable;
    }
}
