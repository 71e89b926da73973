/*
 * Holds one mutable static int, seed, starting at 0 and shared process-wide.
 */
package com.preloadkeys;

public class PreloadKeys {
    public static int seed = 0;
}
