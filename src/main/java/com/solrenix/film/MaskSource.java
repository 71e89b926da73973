package com.solrenix.film;

/** Holds the value that the obfuscator leftover com.api.StringDecoderAlt reads; a plain constant, no key. */
public class MaskSource {
    public static int mask = 0;
}
