package com.vault;

/** Holds the value that the obfuscator leftover com.solrenix.film.user.HexStringDecoderUserGamma reads; a plain constant, no key. */
public class VaultSeed {
    public static int seed = 0;
}
