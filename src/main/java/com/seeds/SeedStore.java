package com.seeds;

/** Holds the value that the obfuscator leftover com.service.XorStringCodec reads; a plain constant, no key. */
public class SeedStore {
    public static int seed = 0;
}
