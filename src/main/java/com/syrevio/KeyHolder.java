package com.syrevio;

/** Holds the value that the obfuscator leftover com.tordedex.HexXorDecoder reads; a plain constant, no key. */
public class KeyHolder {
    public static int key = 0;
}
