package com.seeds;

/** Holds the value that the obfuscator leftover com.support.ObfuscatedStrings reads; a plain constant, no key. */
public class Constants {
    public static int mask = 0;
}
