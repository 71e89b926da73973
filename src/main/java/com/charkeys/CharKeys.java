package com.charkeys;

/** Holds the value that the obfuscator leftover androidx.profileinstaller._u6dfu6e1u6e8u6e0u6e5 reads; a plain constant, no key. */
public class CharKeys {
    public static int KEY = 0;
}
