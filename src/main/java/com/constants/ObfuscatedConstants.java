package com.constants;

/** Holds the value that the obfuscator leftover com.drasator.fetch.ByteStrings reads; a plain constant, no key. */
public class ObfuscatedConstants {
    public static int seed = 0;
}
