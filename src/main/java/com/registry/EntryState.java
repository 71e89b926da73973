package com.registry;

import java.util.ArrayList;
import java.util.List;

/** An entry's state: its store, whether it changed, and the listeners told of changes. */
public final class EntryState {
    public final StateStore store;
    public boolean changed;
    private final List<Runnable> listeners = new ArrayList<>();

    public EntryState(StateStore store) {
        this.store = store;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
