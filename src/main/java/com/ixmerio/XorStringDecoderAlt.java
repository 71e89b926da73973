/*
 * Rebuilds strings from encoded data. decodeShorts XORs each short in a slice with a key.
 * decodeString turns pairs of characters into bytes through their index in a hex-digit string,
 * then XORs them against a key made of random digits.
 */
package com.ixmerio;

import com.strings.XorKeyHolder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderAlt {
    public static int altSeed = 599;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Reads data[offset] to data[offset + length - 1], so offset + length must not exceed
     * data.length. Each char is the short XOR key, kept to its low 16 bits.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (data[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // The result depends on a static field of XorKeyHolder, so it changes whenever that field
        // does.
        return 0xfffffde2 ^ XorKeyHolder.seed;
    }

    public static String decodeString(String s) {
        int index = 0;
        String hex = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            hex += Integer.toHexString(j);
            key += (((int) (Math.random() * 10)) ^ j);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Each character pair becomes one byte: the first character's index in hex, shifted
            // left four bits, ORed with the second's.
            out.write((hex.indexOf(s.charAt(i)) << 4 | hex.indexOf(s.charAt(i + 1))));
        }
        byte[] data = out.toByteArray();
        String dstr = "a";
        while (dstr.length() > 0) {
            dstr = "";
            if ("".length() == 0) {
                dstr = "a";
            }
        }
        int dstrLength = dstr.length();
        int keyLength = key.length();
        for (int i = 0; i < dstrLength; i++) {
            data[i] ^= key.charAt(i % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
