package com.mask;

/** Holds the value that the obfuscator leftover com.app.dialog.StringDecoder reads; a plain constant, no key. */
public class MaskValues {
    public static int mask = 0;
}
