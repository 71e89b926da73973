/*
 * Holds one public static int, seed, starting at zero and writable from anywhere.
 */
package com.values;

public class ObfuscatedValues {
    public static int seed = 0;
}
