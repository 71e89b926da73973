/*
 * Holds one mutable static int, VALUE, starting at zero.
 */
package com.bytekeys;

public class Constants {
    public static int VALUE = 0;
}
