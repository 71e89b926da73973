package com.registry;

/** Where an entry state keeps its items. */
public final class StateStore {
    public final ItemCache itemCache = new ItemCache();
}
