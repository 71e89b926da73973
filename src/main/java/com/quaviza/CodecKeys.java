package com.quaviza;

/** Holds the value that the obfuscator leftover com.calnodor.xor.XorCodec reads; a plain constant, no key. */
public class CodecKeys {
    public static int key = 0;
}
