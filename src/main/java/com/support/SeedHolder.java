/*
 * Holds one public static int named seed, zero at load.
 */
package com.support;

public class SeedHolder {
    public static int seed = 0;
}
