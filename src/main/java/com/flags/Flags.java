package com.flags;

/** Holds the value that the obfuscator leftover com.ui.TextCodec reads; a plain constant, no key. */
public class Flags {
    public static int flag = 0;
}
