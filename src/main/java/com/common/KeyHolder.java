/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.common;

public class KeyHolder {
    public static int seed = 0;
}
