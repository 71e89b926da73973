package com.seeds;

/** Holds the value that the obfuscator leftover com.c.download.HexXorStrings reads; a plain constant, no key. */
public class SeedHolder {
    public static int seed = 0;
}
