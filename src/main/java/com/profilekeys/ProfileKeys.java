package com.profilekeys;

/** Holds the value that the obfuscator leftover androidx.profileinstaller._u6dfu6e1u6e6u6e7u6df reads; a plain constant, no key. */
public class ProfileKeys {
    public static int KEY = 0;
}
