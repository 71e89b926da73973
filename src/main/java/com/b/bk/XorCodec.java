package com.b.bk;

/** Holds the value that the obfuscator leftover com.zallevio.ObfuscatedStrings reads; a plain constant, no key. */
public class XorCodec {
    public static int key = 0;
}
