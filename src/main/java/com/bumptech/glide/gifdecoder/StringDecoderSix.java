/*
 * Holds one mutable static int, decoderSeed, starting at zero.
 */
package com.bumptech.glide.gifdecoder;

public class StringDecoderSix {
    public static int decoderSeed = 0;
}
