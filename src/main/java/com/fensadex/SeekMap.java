/*
 * Contract that gives the duration in microseconds, whether seeking is possible, and the ByteRange
 * of seek points for a time.
 */
package com.fensadex;

public interface SeekMap {
    long getDurationUs();

    ByteRange getSeekPoints(long timeUs);

    boolean isSeekable();
}
