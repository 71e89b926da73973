/*
 * Holds one public static int, zero at first, and no other members.
 */
package com.alvotec;

public class StringDecoderFive {
    public static int decoderSeed = 0;
}
