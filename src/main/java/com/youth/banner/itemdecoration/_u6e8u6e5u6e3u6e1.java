/*
 * Holds one public static mutable int field, initially zero.
 */
package com.youth.banner.itemdecoration;

public class _u6e8u6e5u6e3u6e1 {
    public static int _۟ۥ۠ۤ۠ = 0;
}
