/*
 * Holds one process-wide static int, 0 until some code sets it.
 */
package com.divisor;

public class DivisorValues {
    public static int divisor;
}
