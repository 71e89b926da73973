package com.conversions;

import com.selnorex.shape.Density;

/**
 * Stands in for Compose ui-unit's Density default methods (Compose is not served here). A
 * TextUnit is packed as its unit type in the high 32 bits (1 = sp) and its value as float bits
 * in the low 32; a DpSize / Size packs width and height as float bits, high and low.
 */
public final class DensityConversions {
    private static final long TYPE_MASK = 0xFF00000000L;
    private static final long TYPE_SP = 0x100000000L;

    private DensityConversions() {
    }

    /** TextUnit to dp: only sp converts, as value times the font scale. */
    public static float unitToDp(Density density, long textUnit) {
        if ((textUnit & TYPE_MASK) != TYPE_SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) textUnit) * density.getFontScale();
    }

    /** TextUnit to pixels: its dp value times the density. */
    public static float unitToPx(Density density, long textUnit) {
        return unitToDp(density, textUnit) * density.getDensity();
    }

    /** DpSize to Size in pixels: both sides times the density. */
    public static long sizeToPx(Density density, long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32)) * density.getDensity();
        float height = Float.intBitsToFloat((int) dpSize) * density.getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
