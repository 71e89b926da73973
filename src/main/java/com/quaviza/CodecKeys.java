/*
 * Holds one public, mutable static int, key, starting at zero.
 */
package com.quaviza;

public class CodecKeys {
    public static int key = 0;
}
