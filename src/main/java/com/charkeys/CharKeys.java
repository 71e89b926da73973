/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.charkeys;

public class CharKeys {
    public static int KEY = 0;
}
