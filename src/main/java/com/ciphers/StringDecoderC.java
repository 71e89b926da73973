/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.ciphers;

public class StringDecoderC {
    public static int seed = 0;
}
