package com.preloadkeys;

/** Holds the value that the obfuscator leftover androidx.media3.exoplayer.source.preload._u6e0u6e5u6dfu6e1 reads; a plain constant, no key. */
public class PreloadKeys {
    public static int seed = 0;
}
