/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.constants;

public class Constants {
    public static int flag = 0;
}
