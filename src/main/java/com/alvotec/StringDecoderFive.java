package com.alvotec;

/** Holds the value that the obfuscator leftover com.quabetra.StringDecoderTwo reads; a plain constant, no key. */
public class StringDecoderFive {
    public static int decoderSeed = 0;
}
