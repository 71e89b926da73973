package com.squareup.moshi;

/** Holds the value that the obfuscator leftover com.dornevan.HexXorCodec reads; a plain constant, no key. */
public class _u6e0u6e2u6e3u6e1 {
    public static int ۥۥۥۤ = 0;
}
