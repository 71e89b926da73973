/*
 * Holds one public, mutable static int, seedValue, starting at zero.
 */
package com.seedsource;

public class SeedSource {
    public static int seedValue = 0;
}
