package com.id3;

/**
 * Single-method test of a symbol against pattern and bit-index ranges, each given as a minimum and
 * a maximum.
 */
public interface Matcher2 {
    boolean matches(int symbol, int minPattern, int maxPattern, int minBitIndex, int maxBitIndex);
}
