package com.keys;

/** Holds the value that the obfuscator leftover com.solrenix.film.video.ui.review.ReviewStringDecoder reads; a plain constant, no key. */
public class ReviewKeyStore {
    public static int reviewKey = 0;
}
