/*
 * Holds one public, mutable static int, seed, starting at zero.
 */
package com.seeds;

public class SeedStore {
    public static int seed = 0;
}
