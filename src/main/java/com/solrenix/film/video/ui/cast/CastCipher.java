package com.solrenix.film.video.ui.cast;

/** Holds the value that the obfuscator leftover com.belrolin.bridge.XorStringDecoder reads; a plain constant, no key. */
public class CastCipher {
    public static int seed = 0;
}
