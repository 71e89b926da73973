/*
 * Holds one public, mutable static int, seed, starting at zero.
 */
package com.shared;

public class ConstantHolder {
    public static int seed = 0;
}
