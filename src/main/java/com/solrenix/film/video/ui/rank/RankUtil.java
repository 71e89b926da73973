package com.solrenix.film.video.ui.rank;

/** Holds the value that the obfuscator leftover com.brasalor.RandomKeyDecoder reads; a plain constant, no key. */
public class RankUtil {
    public static int KEY = 0;
}
