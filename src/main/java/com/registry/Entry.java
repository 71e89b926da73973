package com.registry;

/** A named entry and the state it shares with its listeners. */
public final class Entry {
    public String name;
    public final EntryState state;

    public Entry(String name, EntryState state) {
        this.name = name;
        this.state = state;
    }
}
