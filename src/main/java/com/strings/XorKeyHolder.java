/*
 * Holds one public static int named seed, zero at load.
 */
package com.strings;

public class XorKeyHolder {
    public static int seed = 0;
}
