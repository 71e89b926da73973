package com.selnorex.shape;

/** The base of the shadow shapes, with the Compose color packing they use. */
public abstract class PaintSource {

    /** Compose Color(argb): packs a 32-bit ARGB sRGB color into the high bits of a long. */
    public static long colorOf(long argb) {
        return argb << 32;
    }
}
