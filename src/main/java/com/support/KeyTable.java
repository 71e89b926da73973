package com.support;

/** Holds the value that the obfuscator leftover com.selnorex.shape.StringDecoder reads; a plain constant, no key. */
public class KeyTable {
    public static int seed = 0;
}
