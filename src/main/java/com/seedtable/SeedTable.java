package com.seedtable;

/** Holds the value that the obfuscator leftover com.norranix.XorStringDecoderD reads; a plain constant, no key. */
public class SeedTable {
    public static int seedValue = 0;
}
