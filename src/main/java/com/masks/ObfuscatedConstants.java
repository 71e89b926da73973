package com.masks;

/** Holds the value that the obfuscator leftover com.support.StringDecoderAlt reads; a plain constant, no key. */
public class ObfuscatedConstants {
    public static int mask = 0;
}
