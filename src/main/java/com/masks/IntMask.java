package com.masks;

/** Holds the value that the obfuscator leftover com.normerel.layout.ShortStringDecoder reads; a plain constant, no key. */
public class IntMask {
    public static int mask = 0;
}
