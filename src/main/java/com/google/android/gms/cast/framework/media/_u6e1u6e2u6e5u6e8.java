package com.google.android.gms.cast.framework.media;

/** Holds the value that the obfuscator leftover com.ralvelio.TextDecoderThree reads; a plain constant, no key. */
public class _u6e1u6e2u6e5u6e8 {
    public static int _ۣ۠ۢۢ = 0;
}
