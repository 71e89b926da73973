/*
 * Immutable pair of start and end seek points with value equality. Two ranges are equal only when
 * they have exactly the same class and both points are equal.
 */
package com.fensadex;

import androidx.media3.extractor.SeekPoint;
import com.strings.HashHelper;

public final class ByteRange {
    public final SeekPoint start;
    public final SeekPoint end;

    public ByteRange(SeekPoint seekPosition, SeekPoint seekPosition2) {
        this.start = seekPosition;
        this.end = seekPosition2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteRange.class != obj.getClass()) {
            return false;
        }
        ByteRange byteRange = (ByteRange) obj;
        return this.start.equals(byteRange.start) && this.end.equals(byteRange.end);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times start's hash plus end's hash, which is consistent with
        // equals.
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.start);
        // A separator and the end point are added only when end differs from start, so a
        // single-point range prints one point inside the brackets.
        return HashHelper.appendTo(sb, this.start.equals(this.end) ? "" : ", " + this.end, "]");
    }
}
