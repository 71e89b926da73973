/*
 * Holds one public static int that starts at zero and that any class may read or reassign.
 */
package com.solrenix.film;

public class MaskSource {
    public static int mask = 0;
}
