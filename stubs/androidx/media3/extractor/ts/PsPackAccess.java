// Stand-in for the MPEG-PS pack helpers that media3 1.4.1 keeps package-private or private:
// PsDurationReader.readScrValueFromPack and PsBinarySearchSeeker's big-endian int peek.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

public final class PsPackAccess {
    private PsPackAccess() {
    }

    public static long readScrValueFromPack(ParsableByteArray packet) {
        return PsDurationReader.readScrValueFromPack(packet);
    }

    /** The big-endian int at position in data. */
    public static int readInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
