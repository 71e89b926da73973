package com.api;

import android.telephony._u6dfu6e3u6e4u6e7u6e5;

import java.io.ByteArrayOutputStream;

/**
 * Hex and XOR string helpers.
 */
public class StringDecoder {

    public static int seed = 39;

    public static int computeMask() {
        return 0xFFFFFE3A ^ _u6dfu6e3u6e4u6e7u6e5._۟۟ۥۧ۠;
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
        // encoded must have an even length; otherwise charAt(i + 1) throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexChars.indexOf(encoded.charAt(i));
            int lo = hexChars.indexOf(encoded.charAt(i + 1));
            // Each character pair forms one byte: "4a" gives 4 << 4 | 10 = 0x4a.
            bos.write((hi << 4) | lo);
        }
        byte[] data = bos.toByteArray();
        int length = data.length;
        int keyLength = xorKey.length();
        for (int i = 0; i < length; i++) {
            data[i] ^= xorKey.charAt(i % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * Returns the object's hash code.
     */
    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    /**
     * XORs each value in the given range with the key and returns the resulting characters.
     */
    public static String fromShorts(short[] arr, int offset, int length, int key) {
        // offset + length must not exceed arr.length. The result is cut to 16 bits by the char
        // cast: 0x41 ^ 0x20 gives 'a'.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            int c = arr[offset + i];
            out[i] = (char)(c ^ key);
        }
        return new String(out);
    }
}
