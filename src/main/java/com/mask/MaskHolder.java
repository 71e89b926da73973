package com.mask;

/** Holds the value that the obfuscator leftover com.zenteno.StringDecryptor reads; a plain constant, no key. */
public class MaskHolder {
    public static int mask = 0;
}
