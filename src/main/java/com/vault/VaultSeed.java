/*
 * Holds one public static int, seed, starting at zero and writable from anywhere.
 */
package com.vault;

public class VaultSeed {
    public static int seed = 0;
}
