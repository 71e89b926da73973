/*
 * VALUE is a public static int, not final, starting at zero.
 */
package com.hexkeys;

public class Constants {
    public static int VALUE = 0;
}
