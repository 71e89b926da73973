package com.keysalt;

/** Holds the value that the obfuscator leftover com.minozo.HexXorCodecV3 reads; a plain constant, no key. */
public class SaltKeySource {
    public static int seed = 0;
}
