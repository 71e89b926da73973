package com.selnorex.shape;

/** Holds the values that the obfuscator leftover ColorDefaults reads; plain constants. */
public class Colors {
    public static int MARKER = 0;
    public static long DEFAULT = 0L;
}
