/*
 * Holds one shared static int, marker, zero until some code sets it.
 */
package com.marker;

public class MarkerValues {
    public static int marker;
}
