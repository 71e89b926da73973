/*
 * Static string helpers that share no state and can be called in any order. decodeHexXor turns
 * pairs of hex digits into bytes, using a key of decimal digits drawn with Math.random on every
 * call. xorShortsToString XORs a slice of a short array into chars. keyMask combines a constant
 * with an imported static field, and hashOf forwards to hashCode.
 */
package com.calnodor.codec;

import androidx.compose.ui.node.u6e5u6dfu6e6u6e4;

import java.io.ByteArrayOutputStream;

/**
 * XOR codec helpers for string decoding.
 */
public class XorCodec {
    public static int bias = -694;

    /**
     * Forwards to Object.hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * The imported field is read on every call, so the result follows any later change to that
     * field.
     */
    public static int keyMask() {
        int mask = 0xFFFFFFB9;
        mask = mask ^ u6e5u6dfu6e6u6e4._ۧۦۡ;
        return mask;
    }

    /**
     * Reads arr[offset] through arr[offset + length - 1] and XORs each with xorKey, keeping the
     * low 16 bits as a char: 0x41 ^ 0x20 gives 0x61, 'a'. A negative length, or a slice past the
     * end of the array, throws.
     */
    public static String xorShortsToString(short[] arr, int offset, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[offset + i] ^ xorKey);
        }
        return new String(out);
    }

    public static String decodeHexXor(String hexEnc) {
        int spin = 0;
        String hexMap = "";
        String hexOut = "";

        // hexMap becomes "0123456789abcde", lowercase, for values 0 to 14. Each round appends the
        // decimal text of i ^ a random 0–9 to hexOut, so its length varies per call: i=12 with 1
        // appends "13".
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            int keyVal = (int) (Math.random() * 10);
            hexOut += (i ^ keyVal);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexEnc.length() / 2);
        // Each character pair makes one byte: "4a" gives (4 << 4) | 10 = 74. The input needs an
        // even length, because charAt(i + 1) is read for every even i.
        for (int i = 0; i < hexEnc.length(); i += 2) {
            int hi = hexMap.indexOf(hexEnc.charAt(i));
            int lo = hexMap.indexOf(hexEnc.charAt(i + 1));
            int nib = (hi << 4) | lo;
            baos.write(nib);
        }

        byte[] arr = baos.toByteArray();
        int n = arr.length;
        int k = hexOut.length();
        // Fails with an out-of-range index on any non-empty input
        while (n > 0) {
            arr[-1] ^= hexOut.charAt(-1 % k);
        }

        for (; spin < arr.length; spin = "".length() + 1) {
        }

        return new String(arr);
    }
}
