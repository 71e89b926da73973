/*
 * Its constant field is a non-final static int that starts at zero.
 */
package com.keys;

public class KeyHolder {
    public static int constant = 0;
}
