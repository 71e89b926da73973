package com.id3;

import java.util.Arrays;

/**
 * Represents an MLLT metadata frame: a reference step in MPEG frames, bytes and milliseconds, plus
 * two arrays of deviation bit counts. Values are stored as given, including the array references.
 * equals and hashCode cover all five fields and compare the arrays by content. toString is not
 * overridden in this class.
 */
public final class MpegLocationFrame extends MetadataFrame {

    public final int bytesBetweenReference;

    public final int millisecondsBetweenReference;

    public final int mpegFramesBetweenReference;

    public final int[] bitsForBytesDeviation;

    public final int[] bitsForMillisecondsDeviation;

    /**
     * Parameter order differs from field order: milliseconds comes last, after both arrays, so
     * check argument positions when calling.
     */
    public MpegLocationFrame(int mpegFramesBetweenReference,
                             int bytesBetweenReference,
                             int[] bitsForBytesDeviation,
                             int[] bitsForMillisecondsDeviation,
                             int millisecondsBetweenReference) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bitsForMillisecondsDeviation = bitsForMillisecondsDeviation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MpegLocationFrame other = (MpegLocationFrame) obj;
        // Arrays.equals treats two null arrays as equal and otherwise compares them element by
        // element.
        return mpegFramesBetweenReference == other.mpegFramesBetweenReference
                && bytesBetweenReference == other.bytesBetweenReference
                && millisecondsBetweenReference == other.millisecondsBetweenReference
                && Arrays.equals(bitsForBytesDeviation, other.bitsForBytesDeviation)
                && Arrays.equals(bitsForMillisecondsDeviation, other.bitsForMillisecondsDeviation);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + mpegFramesBetweenReference;
        result = 31 * result + bytesBetweenReference;
        result = 31 * result + millisecondsBetweenReference;
        // Arrays.hashCode gives 0 for null and a content-based hash otherwise, which keeps it
        // consistent with equals.
        result = 31 * result + Arrays.hashCode(bitsForBytesDeviation);
        result = 31 * result + Arrays.hashCode(bitsForMillisecondsDeviation);
        return result;
    }

}
