/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.calnodor;

public class TextTable {
    public static int seed = 0;
}
