package com.google.android.flexbox;

/** Holds the value that the obfuscator leftover com.galtevo.TextCodec reads; a plain constant, no key. */
public class u6e6u6e8u6e1u6e5 {
    public static int _ۢۤۦۦ = 0;
}
