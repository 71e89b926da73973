/*
 * Holds one public static int named mask, zero at load.
 */
package com.strings;

public class DecoderKeys {
    public static int mask = 0;
}
