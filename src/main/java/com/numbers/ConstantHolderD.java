package com.numbers;

/** Holds the value that the obfuscator leftover com.player.PlayerStringCodecA reads; a plain constant, no key. */
public class ConstantHolderD {
    public static int seed = 0;
}
