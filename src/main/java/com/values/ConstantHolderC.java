package com.values;

/** Holds the value that the obfuscator leftover com.sybevex.ObfuscatedStringCodecC reads; a plain constant, no key. */
public class ConstantHolderC {
    public static int seed = 0;
}
