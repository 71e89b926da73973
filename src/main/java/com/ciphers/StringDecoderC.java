package com.ciphers;

/** Holds the value that the obfuscator leftover com.id3.StringCodecD reads; a plain constant, no key. */
public class StringDecoderC {
    public static int seed = 0;
}
