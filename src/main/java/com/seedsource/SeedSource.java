package com.seedsource;

/** Holds the value that the obfuscator leftover com.solnobex.XorStringDecoderA reads; a plain constant, no key. */
public class SeedSource {
    public static int seedValue = 0;
}
