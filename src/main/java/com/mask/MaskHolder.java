/*
 * Holds one shared static int, mask, set to zero at class load.
 */
package com.mask;

public class MaskHolder {
    public static int mask = 0;
}
