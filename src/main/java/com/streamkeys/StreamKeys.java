/*
 * Holds one public static int named KEY, zero at load.
 */
package com.streamkeys;

public class StreamKeys {
    public static int KEY = 0;
}
