/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.cipher;

public class CipherKeys {
    public static int mask = 0;
}
