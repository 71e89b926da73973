package com.textkeys;

/** Holds the value that the obfuscator leftover androidx.media3.exoplayer.hls.playlist._u6e4u6e6u6e2u6e8 reads; a plain constant, no key. */
public class TextKeys {
    public static int seed = 0;
}
