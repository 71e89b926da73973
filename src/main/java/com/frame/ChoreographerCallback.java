package com.frame;

import android.view.Choreographer;

/** A vsync callback that a posted runnable registers with its choreographer for the next frame. */
public abstract class ChoreographerCallback implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;

    protected ChoreographerCallback(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
