package com.android.cast.dlna.dmc;

/** Holds the value that the obfuscator leftover com.bumptech.glide.gifdecoder.u6e6u6e4u6e0u6e4 reads; a plain constant, no key. */
public class u6e5u6e2u6e8u6e6 {
    public static int _ۤۥۥۦ = 0;
}
