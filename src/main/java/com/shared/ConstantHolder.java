package com.shared;

/** Holds the value that the obfuscator leftover com.listener.XorCodec reads; a plain constant, no key. */
public class ConstantHolder {
    public static int seed = 0;
}
