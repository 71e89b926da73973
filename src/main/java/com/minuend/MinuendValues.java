/*
 * Holds one shared static int, minuend, zero until some code sets it.
 */
package com.minuend;

public class MinuendValues {
    public static int minuend;
}
