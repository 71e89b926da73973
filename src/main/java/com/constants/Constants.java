package com.constants;

/** Holds the value that the obfuscator leftover com.tormerix.ItemUtils reads; a plain constant, no key. */
public class Constants {
    public static int flag = 0;
}
