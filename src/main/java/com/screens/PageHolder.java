/*
 * Holds one public, mutable static int, stableFlags, starting at zero.
 */
package com.screens;

public class PageHolder {
    public static int stableFlags = 0;
}
