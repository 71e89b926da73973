/*
 * Holds one public static int named seed, zero at load.
 */
package com.textkeys;

public class TextKeys {
    public static int seed = 0;
}
