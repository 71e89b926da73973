package com.airbnb.lottie;

/** Holds the value that the obfuscator leftover androidx.media3.exoplayer.scheduler._u6dfu6e4u6e4u6e5u6e5 reads; a plain constant, no key. */
public class _u6dfu6e3u6e5u6e8u6e6 {
    public static int _۟ۦۣۣۤ = 0;
}
