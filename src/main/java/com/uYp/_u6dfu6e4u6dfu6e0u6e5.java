package com.uYp;

/** Holds the value that the obfuscator leftover com.evlaro.StringDecoderC reads; a plain constant, no key. */
public class _u6dfu6e4u6dfu6e0u6e5 {
    public static int _ۨۦۡۡ = 0;
}
