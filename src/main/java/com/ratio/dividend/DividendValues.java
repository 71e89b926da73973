/*
 * Holds one public, mutable static int, dividend, defaulting to zero.
 */
package com.ratio.dividend;

public class DividendValues {
    public static int dividend;
}
