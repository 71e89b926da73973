/*
 * Holds one public static int, seed, which starts at zero and any code may change.
 */
package com.values;

public class ConstantHolderC {
    public static int seed = 0;
}
