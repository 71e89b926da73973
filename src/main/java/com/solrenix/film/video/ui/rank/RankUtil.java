/*
 * Holds KEY, a public static int that any code can read and change.
 */
package com.solrenix.film.video.ui.rank;

public class RankUtil {
    public static int KEY = 0;
}
