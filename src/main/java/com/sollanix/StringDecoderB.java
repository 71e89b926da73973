package com.sollanix;

/** Holds the value that the obfuscator leftover com.id3.StringCodecC reads; a plain constant, no key. */
public class StringDecoderB {
    public static int seed = 0;
}
