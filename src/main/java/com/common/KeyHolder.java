package com.common;

/** Holds the value that the obfuscator leftover com.bravemex.StringCodec reads; a plain constant, no key. */
public class KeyHolder {
    public static int seed = 0;
}
