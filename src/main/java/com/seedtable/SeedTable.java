/*
 * Holds one public, mutable static int, seedValue, starting at zero.
 */
package com.seedtable;

public class SeedTable {
    public static int seedValue = 0;
}
