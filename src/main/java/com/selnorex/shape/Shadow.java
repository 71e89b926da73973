/*
 * Immutable shadow value that combines a packed color, a packed offset and a blur radius, with
 * equality and hashing built from those three fields. Color and offset go through the Colors and
 * Offsets helpers, because they are packed longs rather than objects.
 */
package com.selnorex.shape;

import com.geometry.Offsets;
import com.hashing.Hashing;

public final class Shadow {

    /**
     * Color used to draw the shadow.
     */
    public final long color;
    /**
     * Offset of the shadow, packed into a long.
     */
    public final long offset;
    /**
     * The blur radius of the shadow.
     */
    public final float blurRadius;
    public static final int ZERO;

    static {
        ZERO = 0;
        PaintSource.colorOf(4278190080L);
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shadow)) return false;
        Shadow that = (Shadow) other;
        // Color and offset are compared through their helpers, while the blur radius uses
        // primitive float equality.
        return Colors.colorEquals(this.color, that.color)
                && Offsets.offsetEquals(this.offset, that.offset)
                && this.blurRadius == that.blurRadius;
    }

    @Override
    public final int hashCode() {
        int value = Colors.MARKER;
        int result = Hashing.hashLong(color);
        // Folds the three field hashes together with multiplier 31, color first, then offset, then
        // the blur bits.
        result = 31 * result + Offsets.offsetHash(offset);
        result = 31 * result + Float.floatToIntBits(blurRadius);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as Shadow(color=..., offset=..., blurRadius=4.0), with color and
        // offset formatted by their helpers.
        return "Shadow(color=" +  Colors.colorToString(color) + ", offset=" + Offsets.offsetToString(offset) + ", blurRadius=" + blurRadius + ")";
    }
}
