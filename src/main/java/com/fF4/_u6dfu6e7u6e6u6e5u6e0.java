/*
 * Holds one public static int, starting at 0 and shared process-wide.
 */
package com.fF4;

public class _u6dfu6e7u6e6u6e5u6e0 {
    public static int _ۣۢۦ = 0;
}
