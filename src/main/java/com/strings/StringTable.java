package com.strings;

/** Holds the value that the obfuscator leftover com.image.cache.HexXorDecoder reads; a plain constant, no key. */
public class StringTable {
    public static int seed = 0;
}
