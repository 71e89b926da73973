package com.hlskeys;

/** Holds the value that the obfuscator leftover androidx.media3.exoplayer.hls.playlist._u6e1u6e2u6dfu6e3 reads; a plain constant, no key. */
public class HlsKeys {
    public static int seed = 0;
}
