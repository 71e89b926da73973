package com.calnodor;

/** Holds the value that the obfuscator leftover com.image.cache.HexXorStringDecoder reads; a plain constant, no key. */
public class TextTable {
    public static int seed = 0;
}
