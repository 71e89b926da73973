/*
 * Holds one mutable static int, maskSeed, set to zero initially.
 */
package com.opaque;

public class MaskSeeds {
    public static int maskSeed = 0;
}
