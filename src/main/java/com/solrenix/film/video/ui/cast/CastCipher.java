/*
 * Holds one mutable static int, seed, which starts at 0.
 */
package com.solrenix.film.video.ui.cast;

public class CastCipher {
    public static int seed = 0;
}
