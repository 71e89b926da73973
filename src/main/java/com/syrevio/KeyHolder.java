/*
 * Holds one public static int named key, zero at load.
 */
package com.syrevio;

public class KeyHolder {
    public static int key = 0;
}
