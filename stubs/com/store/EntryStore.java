// Stand-in for the library store that TypedWrapper.takeResult reads (not served): entries by id,
// guarded by the store itself.
package com.store;

import android.util.SparseArray;

public final class EntryStore {
    private final SparseArray<Entry> entries = new SparseArray<>();

    public synchronized void put(int id, Entry entry) {
        entries.put(id, entry);
    }

    public synchronized Entry find(int id) {
        return entries.get(id);
    }
}
