package com.strings;

/** Holds the value that the obfuscator leftover com.brarilio.StringDecoder reads; a plain constant, no key. */
public class DecoderKeys {
    public static int mask = 0;
}
