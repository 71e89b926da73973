package com.support;

/** Holds the value that the obfuscator leftover com.dralafen.XorStrings reads; a plain constant, no key. */
public class SeedHolder {
    public static int seed = 0;
}
