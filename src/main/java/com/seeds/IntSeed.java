/*
 * Holds one public, mutable static int, seed, starting at zero.
 */
package com.seeds;

public class IntSeed {
    public static int seed = 0;
}
