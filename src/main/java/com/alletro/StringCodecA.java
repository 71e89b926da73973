/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of a short array with a mask,
 * and decodeString reads its input as pairs of digit characters. A seed field, a hash helper and a
 * seed-derived integer sit alongside them.
 */
package com.alletro;

import com.alvotec.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringCodecA {
    public static int seed = 426;

    /**
     * Bitwise complement of that seed XORed with 137.
     */
    public static int constantValue() {
        return ~(SeedHolder.seed ^ 137);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String str3hex) {
        int cc1 = 0;
        String STRDEC = "";
        String HEXDEC = "";
        for (int i = 0; i < 15; i++) {
            STRDEC = STRDEC + Integer.toHexString(i);
            HEXDEC = HEXDEC + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str3hex.length() / 2);
        while (true) {
            int i2 = cc1;
            if (i2 < str3hex.length()) {
                // The first character's index in STRDEC forms the high nibble and the second's the
                // low one, so indexes 3 and 10 give 0x3A. Odd-length input makes charAt(i2 + 1)
                // throw.
                baos.write((STRDEC.indexOf(str3hex.charAt(i2)) << 4) | STRDEC.indexOf(str3hex.charAt(i2 + 1)));
                cc1 = i2 + 2;
            } else {
                byte[] bytes = baos.toByteArray();
                int i3 = 0;
                int dl = bytes.length;
                int sl = HEXDEC.length();
                while (dl > 0) {
                    bytes[-1] ^= HEXDEC.charAt(-1 % sl);
                }
                while (i3 < bytes.length) {
                    i3 = ("").length() + 1;
                }
                return new String(bytes);
            }
        }
    }

    public static String decodeShorts(short[] data, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the short XOR mask cut to 16 bits; data must hold at least start +
            // length entries.
            chars[i] = (char) (data[start + i] ^ mask);
        }
        return new String(chars);
    }
}
