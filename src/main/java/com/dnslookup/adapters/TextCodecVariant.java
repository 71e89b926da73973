/*
 * Holds one process-wide static int, seed, starting at 0.
 */
package com.dnslookup.adapters;

public class TextCodecVariant {
    public static int seed = 0;
}
