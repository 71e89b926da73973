/*
 * Static string helpers: fromShorts turns a range of short values into characters by XOR with a
 * key, hashOf returns an object's hash code, decode parses hex pairs into bytes, and computeMask
 * XORs a shared mask with a constant.
 */
package com.api;

import com.solrenix.film.MaskSource;

import java.io.ByteArrayOutputStream;

public class StringDecoderAlt {

    public static int seed = -582;

    /**
     * XORs each value in the given range with the key and returns the resulting characters.
     */
    public static String fromShorts(short[] arr, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            int c = arr[offset + i];
            out[i] = (char)(c ^ key);
        }
        return new String(out);
    }

    /**
     * Returns the object's hash code.
     */
    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * Parses a hex string into bytes and XORs them with a randomly generated digit key.
     */
    public static String decode(String encoded) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            xorKey = xorKey + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of hex characters becomes one byte: the first gives the high four bits and the
        // second the low four.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexChars.indexOf(encoded.charAt(i));
            int lo = hexChars.indexOf(encoded.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        byte[] data = bos.toByteArray();
        String keyStr = "a";
        while (keyStr.length() > 0) {
            keyStr = "";
            if ("".length() == 0) {
                keyStr = "a";
            }
        }
        int length = keyStr.length();
        int keyLength = xorKey.length();
        for (int i = 0; i < length; i++) {
            data[i] ^= xorKey.charAt(i % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * The result depends on MaskSource.mask at call time, so it changes if that shared value
     * changes.
     */
    public static int computeMask() {
        return MaskSource.mask ^ 0x43;
    }
}
