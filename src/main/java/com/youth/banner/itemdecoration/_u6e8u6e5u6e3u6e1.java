package com.youth.banner.itemdecoration;

/** Holds the value that the obfuscator leftover com.sollanix.XorHexCodecTwo reads; a plain constant, no key. */
public class _u6e8u6e5u6e3u6e1 {
    public static int _۟ۥ۠ۤ۠ = 0;
}
