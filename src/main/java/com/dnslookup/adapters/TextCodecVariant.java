package com.dnslookup.adapters;

/** Holds the value that the obfuscator leftover androidx.media3.exoplayer.scheduler._u6e4u6e7u6e6 reads; a plain constant, no key. */
public class TextCodecVariant {
    public static int seed = 0;
}
