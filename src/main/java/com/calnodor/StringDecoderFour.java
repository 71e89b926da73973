/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.calnodor;

public class StringDecoderFour {
    public static int decoderSeed = 0;
}
