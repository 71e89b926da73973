// Stand-in for the library entry type that TypedWrapper.takeResult reads (not served): one stored value.
package com.store;

public final class Entry {
    public final Object value;

    public Entry(Object value) {
        this.value = value;
    }
}
