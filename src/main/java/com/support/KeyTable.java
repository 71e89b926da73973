/*
 * Holds one public static int named seed, zero at load.
 */
package com.support;

public class KeyTable {
    public static int seed = 0;
}
