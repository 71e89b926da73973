package com.selnorex.shape;

/** Packed Compose colors: the default one, and comparing and printing them. */
public class Colors {
    public static int MARKER = 0;
    public static long DEFAULT = 0L;

    /** Compose Color.equals on two packed colors. */
    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /**
     * Compose Color.toString for a packed sRGB color (ARGB in the high 32 bits, color space id 0 in
     * the low bits): "Color(r, g, b, a, sRGB IEC61966-2.1)" with components from 0 to 1.
     */
    public static String colorToString(long color) {
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16) & 0xff) / 255f + ", " + ((argb >> 8) & 0xff) / 255f + ", "
                + (argb & 0xff) / 255f + ", " + ((argb >>> 24) & 0xff) / 255f + ", sRGB IEC61966-2.1)";
    }
}
