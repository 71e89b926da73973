/*
 * A single public static int named seed, zero at class load.
 */
package com.keys;

public class KeySeed {
    public static int seed = 0;
}
