package com.bumptech.glide.gifdecoder;

/** Holds the value that the obfuscator leftover com.media.adpcm.StringDecoderThree reads; a plain constant, no key. */
public class StringDecoderSix {
    public static int decoderSeed = 0;
}
