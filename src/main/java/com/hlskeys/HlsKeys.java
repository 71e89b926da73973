/*
 * Holds a process-wide static int, seed, initialised to zero and reassignable.
 */
package com.hlskeys;

public class HlsKeys {
    public static int seed = 0;
}
