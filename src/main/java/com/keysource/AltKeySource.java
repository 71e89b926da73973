package com.keysource;

/** Holds the value that the obfuscator leftover com.dornevan.HexXorCodecAlt reads; a plain constant, no key. */
public class AltKeySource {
    public static int seed = 0;
}
