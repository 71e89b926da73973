package com.streamkeys;

/** Holds the value that the obfuscator leftover com.syrevio.ByteStreamDecoder reads; a plain constant, no key. */
public class StreamKeys {
    public static int KEY = 0;
}
