package com.counting;

/** Counts active markers; the first one to become active starts the given work. */
public final class ActiveCounter {
    public int activeCount;
    private final Runnable onFirst;

    public ActiveCounter(Runnable onFirst) {
        this.onFirst = onFirst;
    }

    public void onFirstActive() {
        onFirst.run();
    }
}
