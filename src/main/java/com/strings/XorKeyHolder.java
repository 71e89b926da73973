package com.strings;

/** Holds the value that the obfuscator leftover com.ixmerio.XorStringDecoderAlt reads; a plain constant, no key. */
public class XorKeyHolder {
    public static int seed = 0;
}
