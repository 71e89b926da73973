package com.values;

/** Holds the value that the obfuscator leftover com.drasator.parse.HexXorDecoder reads; a plain constant, no key. */
public class ObfuscatedValues {
    public static int seed = 0;
}
