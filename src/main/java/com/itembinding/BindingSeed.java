package com.itembinding;

/** Holds the value that the obfuscator leftover com.solrenix.film.user.HexStringDecoderUser reads; a plain constant, no key. */
public class BindingSeed {
    public static int seed = 0;
}
