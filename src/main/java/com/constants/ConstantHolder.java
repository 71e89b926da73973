/*
 * Holds one public static int, starting at zero, open to any writer.
 */
package com.constants;

public class ConstantHolder {
    public static int seed = 0;
}
