package com.xorkeys;

/** Holds the value that the obfuscator leftover com.lanvotro.XorStringDecoder reads; a plain constant, no key. */
public class Constants {
    public static int VALUE = 0;
}
