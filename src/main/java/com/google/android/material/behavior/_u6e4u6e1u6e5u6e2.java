/*
 * Declares one public static int that Java sets to zero by default.
 */
package com.google.android.material.behavior;

public class _u6e4u6e1u6e5u6e2 {
    public static int _۠ۥۢۢ;
}
