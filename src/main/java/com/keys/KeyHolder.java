package com.keys;

/** Holds the value that the obfuscator leftover com.view.text.span.TextSpanXorCodec reads; a plain constant, no key. */
public class KeyHolder {
    public static int constant = 0;
}
