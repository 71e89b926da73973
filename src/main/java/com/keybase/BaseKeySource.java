/*
 * Stores one static int, seed, which starts at zero and may be overwritten.
 */
package com.keybase;

public class BaseKeySource {
    public static int seed = 0;
}
