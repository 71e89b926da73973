package com.values;

/** Holds the value that the obfuscator leftover com.calredor.XorHexCodecFour reads; a plain constant, no key. */
public class StaticValues {
    public static int seed = 0;
}
