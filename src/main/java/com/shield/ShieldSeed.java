/*
 * Holds one public static int that starts at zero and that any class may read or reassign.
 */
package com.shield;

public class ShieldSeed {
    public static int seed = 0;
}
