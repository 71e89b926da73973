/*
 * Holds one public static int that starts at zero and that any class may read or reassign.
 */
package com.sollanix;

public class StringDecoderB {
    public static int seed = 0;
}
