package com.calnodor;

/** Holds the value that the obfuscator leftover com.quabetra.StringDecoderOne reads; a plain constant, no key. */
public class StringDecoderFour {
    public static int decoderSeed = 0;
}
