// Stand-in for the library key type that TypedWrapper.takeResult looks entries up by (not served).
package com.store;

public final class EntryKey {
    public final int id;

    public EntryKey(int id) {
        this.id = id;
    }
}
