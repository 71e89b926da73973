package com.geometry;

/**
 * Stands in for Compose ui-geometry's Offset value-class functions (Compose is not served here):
 * an offset is packed in a long, x in the high 32 bits and y in the low 32 bits, as float bits.
 */
public final class Offsets {
    private Offsets() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static boolean offsetEquals(long a, long b) {
        return a == b;
    }

    public static int offsetHash(long offset) {
        return Long.hashCode(offset);
    }

    /** Offset(x, y) with one decimal, or Offset.Unspecified for the NaN pattern Compose uses. */
    public static String offsetToString(long offset) {
        if (Float.isNaN(x(offset)) || Float.isNaN(y(offset))) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x(offset)) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", y(offset)) + ")";
    }
}
