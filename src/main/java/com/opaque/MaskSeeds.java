package com.opaque;

/** Holds the value that the obfuscator leftover com.bumptech.glide.gifdecoder._u6e3u6e0u6e7u6df reads; a plain constant, no key. */
public class MaskSeeds {
    public static int maskSeed = 0;
}
