/*
 * Keeps one static int, reviewKey, public and mutable, first set to zero.
 */
package com.keys;

public class ReviewKeyStore {
    public static int reviewKey = 0;
}
