package com.seedstore;

/** Holds the value that the obfuscator leftover com.ixranix.XorStringDecoderC reads; a plain constant, no key. */
public class SeedStore {
    public static int seedValue = 0;
}
