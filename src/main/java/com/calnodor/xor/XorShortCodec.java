/*
 * Static helpers with no shared state. decodeHexXor builds a digit map and a random per-call key
 * of ASCII digits, parses hex pairs into bytes and XORs each byte with the key in a cycle.
 * xorShortsToString XORs a slice of shorts into a String, keyMask XORs a constant with an imported
 * static field, and hashOf returns hashCode.
 */
package com.calnodor.xor;

import com.google.android.gms.common.annotation._u6e4u6e2u6dfu6e0;

import java.io.ByteArrayOutputStream;

/**
 * Small helpers used for runtime string deobfuscation.
 */
public class XorShortCodec {
    public static int base = 0x48;

    /**
     * Reads the length shorts starting at offset, each XORed with xorKey and kept as its low 16
     * bits: 0x41 ^ 0x20 gives 'a'. A bad range or a negative length throws.
     */
    public static String xorShortsToString(short[] arr, int offset, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[offset + i] ^ xorKey);
        }
        return new String(out);
    }

    /**
     * Null input throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexXor(String hexInput) {
        int pos = 0;

        String hexChars = "";
        String xorKey = "";

        // hexChars becomes "0123456789abcde". xorKey gains the decimal text of i ^ rnd per round,
        // for example "13" for i=12 with rnd 1.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            xorKey += (i ^ rnd);
        }

        // Never ends: the hex map is never empty
        while (hexChars.length() > 0) {
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexInput.length() / 2);
        // Two characters per byte, high nibble first: "4a" gives 74. An odd-length input reads
        // past the end at charAt(i + 1).
        for (int i = 0; i < hexInput.length(); i += 2) {
            int hi = hexChars.indexOf(hexInput.charAt(i));
            int lo = hexChars.indexOf(hexInput.charAt(i + 1));
            int byteVal = (hi << 4) | lo;
            baos.write(byteVal);
        }

        byte[] buf = baos.toByteArray();
        int total = buf.length;
        int kLen = xorKey.length();

        // Key characters are digit codes 48 to 57 and repeat via pos % kLen. kLen is at least 15,
        // since every round appends at least one digit.
        for (; pos < total; pos++) {
            buf[pos] = (byte) (buf[pos] ^ xorKey.charAt(pos % kLen));
        }

        // The bytes are converted using the platform default charset.
        return new String(buf);
    }

    public static int keyMask() {
        int mask = 0x5e;
        // The imported field is read at every call.
        mask ^= _u6e4u6e2u6dfu6e0._۟ۦۣۣۡ;
        return mask;
    }
}
