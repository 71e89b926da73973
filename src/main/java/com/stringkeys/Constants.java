package com.stringkeys;

/** Holds the value that the obfuscator leftover com.alvotec.StringDecoder reads; a plain constant, no key. */
public class Constants {
    public static int VALUE = 0;
}
