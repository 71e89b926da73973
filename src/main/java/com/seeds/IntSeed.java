package com.seeds;

/** Holds the value that the obfuscator leftover com.util.strings.HexStringDecoder reads; a plain constant, no key. */
public class IntSeed {
    public static int seed = 0;
}
