package com.fF4;

/** Holds the value that the obfuscator leftover com.evlaro.StringDecoderB reads; a plain constant, no key. */
public class _u6dfu6e7u6e6u6e5u6e0 {
    public static int _ۣۢۦ = 0;
}
