/*
 * Holds a public static int seed whose starting value is zero.
 */
package com.keysalt;

public class SaltKeySource {
    public static int seed = 0;
}
