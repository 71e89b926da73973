/*
 * Holds one public, mutable static int, KEY, starting at zero.
 */
package com.profilekeys;

public class ProfileKeys {
    public static int KEY = 0;
}
