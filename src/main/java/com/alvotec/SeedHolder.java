/*
 * Stores one public static int, starting at zero, shared across the process.
 */
package com.alvotec;

public class SeedHolder {
    public static int seed = 0;
}
