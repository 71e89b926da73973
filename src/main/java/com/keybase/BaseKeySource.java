package com.keybase;

/** Holds the value that the obfuscator leftover com.minozo.HexXorCodecV2 reads; a plain constant, no key. */
public class BaseKeySource {
    public static int seed = 0;
}
