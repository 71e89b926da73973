/*
 * Holds one public, mutable static int, seedValue, starting at zero.
 */
package com.seedstore;

public class SeedStore {
    public static int seedValue = 0;
}
