package com.bytekeys;

/** Holds the value that the obfuscator leftover com.raltaria.ByteStringDecoder reads; a plain constant, no key. */
public class Constants {
    public static int VALUE = 0;
}
