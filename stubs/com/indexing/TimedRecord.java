// Stand-in for an unidentified library's record sorted by its timestamp.
package com.indexing;

public final class TimedRecord {
    public final long timestamp;

    public TimedRecord(long timestamp) {
        this.timestamp = timestamp;
    }
}
