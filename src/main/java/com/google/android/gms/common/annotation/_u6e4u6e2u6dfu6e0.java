package com.google.android.gms.common.annotation;

/** Holds the value that the obfuscator leftover com.calnodor.xor.XorShortCodec reads; a plain constant, no key. */
public class _u6e4u6e2u6dfu6e0 {
    public static int _۟ۦۣۣۡ = 0;
}
