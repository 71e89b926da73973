/*
 * Holds a float constant built at class load from a raw IEEE 754 bit pattern.
 */
package com.selnorex.shape;

public abstract class FloatConstants {
    public static final float HALF;

    static {
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(-1.0f);
        HALF = Float.intBitsToFloat(0b00111111000000000000000000000000);
    }
}
