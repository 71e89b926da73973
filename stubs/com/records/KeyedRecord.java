// Stand-in for an unidentified library's record sorted by its key.
package com.records;

public final class KeyedRecord {
    public final String key;

    public KeyedRecord(String key) {
        this.key = key;
    }
}
