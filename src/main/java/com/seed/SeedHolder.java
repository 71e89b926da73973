package com.seed;

/** Holds the value that the obfuscator leftover com.ixtafen.StringCodec reads; a plain constant, no key. */
public class SeedHolder {
    public static int seed = 0;
}
