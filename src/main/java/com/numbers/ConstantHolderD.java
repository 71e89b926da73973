/*
 * Holds one mutable static int, seed, starting at zero.
 */
package com.numbers;

public class ConstantHolderD {
    public static int seed = 0;
}
