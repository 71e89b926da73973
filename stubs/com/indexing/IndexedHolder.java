// Stand-in for an unidentified library's holder of an indexed entry (sorted by the entry's index).
package com.indexing;

public final class IndexedHolder {
    public final Entry entry;

    public IndexedHolder(Entry entry) {
        this.entry = entry;
    }

    public static final class Entry {
        public final int index;

        public Entry(int index) {
            this.index = index;
        }
    }
}
