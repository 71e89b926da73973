package com.guard;

/** Holds the value that the obfuscator leftover com.solrenix.film.sb.ui.CharDecoderUi reads; a plain constant, no key. */
public class GuardSeed {
    public static int seed = 0;
}
