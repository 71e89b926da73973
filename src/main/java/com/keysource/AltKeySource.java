/*
 * Exposes a static int seed, zero at first, that any class can reassign.
 */
package com.keysource;

public class AltKeySource {
    public static int seed = 0;
}
