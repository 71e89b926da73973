package com.hexkeys;

/** Holds the value that the obfuscator leftover com.event.HexStringDecoder reads; a plain constant, no key. */
public class Constants {
    public static int VALUE = 0;
}
