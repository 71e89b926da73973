package com.alvotec;

/** Holds the value that the obfuscator leftover com.solrenix.film.video.ui.video.VideoTextCodec reads; a plain constant, no key. */
public class TextCodecKeys {
    public static int textKey = 0;
}
