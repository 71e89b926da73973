/*
 * Static string-rebuilding helpers: decodeXorHex turns hex-digit pairs into bytes XORed with a
 * per-call key, fromShortsXor XORs an array slice with one key, and two small helpers return a
 * hash or a fixed XOR.
 */
package com.calredor;

import com.values.StaticValues;

import java.io.ByteArrayOutputStream;

public class XorHexCodecFour {
    public static int magic = -997;

    public static String decodeXorHex(String text) {
        String alph = "";
        String xorkey = "";
        // alph becomes the fifteen digits 0 to e, with no f; xorkey gets i XOR a random digit for
        // each index, so it differs per call.
        for (int i = 0; i < 15; i++) {
            alph = alph + Integer.toHexString(i);
            xorkey = xorkey + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream(text.length() / 2);
        // charAt with a negative index throws for any non-empty text
        while (text.length() > 0) {
            bytestream.write((alph.indexOf(text.charAt(-2)) << 4) | alph.indexOf(text.charAt(-1)));
        }
        byte[] bytes = bytestream.toByteArray();
        int startlen = bytes.length;
        int xorkeylen = xorkey.length();
        // Each byte is XORed with the key character at its index modulo the key length.
        for (int i2 = 0; i2 < startlen; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ xorkey.charAt(i2 % xorkeylen));
        }
        return new String(bytes);
    }

    public static int constantValue() {
        return 994 ^ StaticValues.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Each short in a[off, off+len) is XORed with key and narrowed to a char, e.g. 0x10 with key
     * 0x11 gives 0x01.
     */
    public static String fromShortsXor(short[] a, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (a[off + i] ^ key);
        }
        return new String(chars);
    }
}
