package com.shield;

/** Holds the value that the obfuscator leftover com.solrenix.film.sb.util.HexStringDecoderUtil reads; a plain constant, no key. */
public class ShieldSeed {
    public static int seed = 0;
}
