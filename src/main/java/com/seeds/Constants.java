/*
 * Holds one public, mutable static int, mask, starting at zero.
 */
package com.seeds;

public class Constants {
    public static int mask = 0;
}
