package com.alvotec;

/** Holds the value that the obfuscator leftover com.alletro.StringCodecA reads; a plain constant, no key. */
public class SeedHolder {
    public static int seed = 0;
}
