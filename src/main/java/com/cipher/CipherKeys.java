package com.cipher;

/** Holds the value that the obfuscator leftover com.calnodor.hex.HexCodec reads; a plain constant, no key. */
public class CipherKeys {
    public static int mask = 0;
}
