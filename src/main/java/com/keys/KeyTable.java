package com.keys;

/** Holds the value that the obfuscator leftover com.ui.shape.HexXorCodec reads; a plain constant, no key. */
public class KeyTable {
    public static int offset = 0;
}
