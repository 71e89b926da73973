// Stand-in for the library holder that TypedWrapper.takeResult reads (not served): a store, the key
// to look up in it, and whether the holder is active.
package com.ixranix;

public final class ReceiverHolder {
    public final Object store;
    public final Object key;
    private boolean active;

    public ReceiverHolder(Object store, Object key) {
        this.store = store;
        this.key = key;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
