/*
 * Holds one public static mutable int field, which starts at zero.
 */
package com.uYp;

public class _u6dfu6e4u6dfu6e0u6e5 {
    public static int _ۨۦۡۡ = 0;
}
