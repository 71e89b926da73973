/*
 * Stateless static helpers. decodeHexXor parses hex digit pairs into bytes against a digit map and
 * builds a per-call key from Math.random. xorShortsToString XORs part of a short array into a
 * String. keyMask XORs a constant with CipherKeys.mask, and hashOf forwards to hashCode.
 */
package com.calnodor.hex;

import com.cipher.CipherKeys;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    public static int seed = -592;

    /**
     * A null argument throws NullPointerException from the hashCode call.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * CipherKeys.mask is read at each call, so the returned value tracks that field's current
     * value.
     */
    public static int keyMask() {
        int mask = 0xFFFFFEFB;
        mask = mask ^ CipherKeys.mask;
        return mask;
    }

    public static String decodeHexXor(String hexEnc) {
        int spin = 0;
        String hexMap = "";
        String hexKey = "";

        // hexMap ends up "0123456789abcde". Each of the 15 rounds appends one or two digits of i ^
        // random 0–9 to hexKey: i=3 with 5 appends "6".
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            int keyVal = (int) (Math.random() * 10);
            hexKey += (i ^ keyVal);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexEnc.length() / 2);
        // Pairs are high nibble then low: "4a" gives 74. An odd-length input makes charAt(i + 1)
        // read past the end.
        for (int i = 0; i < hexEnc.length(); i += 2) {
            int hi = hexMap.indexOf(hexEnc.charAt(i));
            int lo = hexMap.indexOf(hexEnc.charAt(i + 1));
            int nib = (hi << 4) | lo;
            baos.write(nib);
        }

        byte[] arr = baos.toByteArray();
        int n = arr.length;
        int k = hexKey.length();
        // Fails with an out-of-range index on any non-empty input
        while (n > 0) {
            arr[-1] ^= hexKey.charAt(-1 % k);
        }

        for (; spin < arr.length; spin = "".length() + 1) {
        }

        return new String(arr);
    }

    /**
     * Each output char is arr[offset + i] ^ xorKey cut to 16 bits. The length chars are read
     * starting at offset.
     */
    public static String xorShortsToString(short[] arr, int offset, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[offset + i] ^ xorKey);
        }
        return new String(out);
    }
}
