package com.session;

import com.counting.ActiveCounter;

/** Marks one participant active in a counter, once. */
public final class ActiveMarker {
    public final ActiveCounter counter;
    public boolean marked;

    public ActiveMarker(ActiveCounter counter) {
        this.counter = counter;
    }
}
