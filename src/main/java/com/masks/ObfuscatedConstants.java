/*
 * Holds one shared static int, mask, set to zero at class load.
 */
package com.masks;

public class ObfuscatedConstants {
    public static int mask = 0;
}
