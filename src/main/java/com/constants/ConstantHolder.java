package com.constants;

/** Holds the value that the obfuscator leftover com.sytavel.ObfuscatedStringCodecB reads; a plain constant, no key. */
public class ConstantHolder {
    public static int seed = 0;
}
