/*
 * Holds one public static int named VALUE, zero at load.
 */
package com.stringkeys;

public class Constants {
    public static int VALUE = 0;
}
