/*
 * Turns encoded data back into text with XOR. decodeShorts applies a mask to a slice of a short
 * array, and getKeyMask derives such a mask from a constant and a field of another class.
 * decodeHex parses pairs of hex digits into bytes and XORs them with a key of decimal digits.
 */
package com.io;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.transport.spi._u6dfu6e6u6e3u6df;

public class XorStringCodec {
    public static int unusedOffset = -748;

    public static String decodeHex(String hex) {
        int pos = 0;
        String digits = "";
        String key = "";
        // Hex digit alphabet "0".."e" and a random digit key
        for (int k = 0; k < 15; ++k) {
            digits = digits + Integer.toHexString(k);
            key = key + (k ^ (int)(Math.random() * 10.0));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair of characters becomes one byte, high nibble first; an odd-length input
            // throws StringIndexOutOfBoundsException on the last pair.
            baos.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
        }
        byte[] rawBytes = baos.toByteArray();
        final int arrLength = rawBytes.length;
        final int keyLength = key.length();
        for (int i = 0; i < arrLength; i++) {
            // The key characters are digit characters, so each byte is XORed with a code in
            // '0'..'9', cycling through the key.
            rawBytes[i] ^= key.charAt(i % keyLength);
        }
        for (; pos < rawBytes.length; pos = "".length() + 1) {
        }
        return new String(rawBytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads raw[offset] through raw[offset + length - 1]. A slice past the array end throws
     * ArrayIndexOutOfBoundsException, and a length of 0 gives an empty string.
     */
    public static String decodeShorts(short[] raw, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (raw[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static int getKeyMask() {
        return 0x49 ^ _u6dfu6e6u6e3u6df._۟۠۟ۢۤ;
    }
}
