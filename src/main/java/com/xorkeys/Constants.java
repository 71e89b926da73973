/*
 * Holds one public static, non-final int, zero until something assigns it.
 */
package com.xorkeys;

public class Constants {
    public static int VALUE = 0;
}
