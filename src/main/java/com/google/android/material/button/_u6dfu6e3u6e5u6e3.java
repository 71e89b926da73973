package com.google.android.material.button;

/** Holds the value that the obfuscator leftovers com.common.StringDecoderA and com.zenteno.StringDecoder read; a plain constant, no key. */
public class _u6dfu6e3u6e5u6e3 {
    public static int ۦۥ۟ۢ = 0;
}
