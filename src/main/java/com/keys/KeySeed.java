package com.keys;

/** Holds the value that the obfuscator leftover com.tooltip.HexXorDecoder reads; a plain constant, no key. */
public class KeySeed {
    public static int seed = 0;
}
