/*
 * Holds one public, mutable static int, seed, starting at zero.
 */
package com.seed;

public class SeedHolder {
    public static int seed = 0;
}
