/*
 * Holds one public static int, starting at zero, readable and writable anywhere.
 */
package com.google.android.flexbox;

public class u6e6u6e8u6e1u6e5 {
    public static int _ۢۤۦۦ = 0;
}
