// Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter, which media3 keeps protected:
// converts a seek time in microseconds to the target value (a FLAC sample index) the seeker
// searches for.
package com.fensadex;

public interface TimeConverter {
    long toTargetTime(long timeUs);
}
