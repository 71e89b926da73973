/*
 * Static helpers that turn encoded data back into text. xorChars XORs a slice of a short array
 * with one int key. decode reads a hex string two characters per byte and XORs each byte with a
 * cycling digit key. keyValue mixes a constant with a static field of another class.
 */
package com.ixranix;

import androidx.compose.ui.input.key.u6e5u6dfu6e0u6e4;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {

    public static int seedValue = 693;

    public static int keyValue() {
        return (0x21 ^ u6e5u6dfu6e0u6e4._ۤۢ۠ۦ);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each char is data[start + i] XOR key, truncated to 16 bits; for example 0x41 XOR 0x20 gives
     * 0x61. A slice past the end of data throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] data, int start, int length, int key) {
        char[] r = new char[length];
        for (int i = 0; i < length; i++) {
            r[i] = (char) (data[start + i] ^ key);
        }
        return new String(r);
    }

    public static String decode(String encoded) {

        // Hex digits 0 to e
        String hexKey = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexKey = hexKey + Integer.toHexString(i);
            // Each step appends i XOR a random value from 0 to 9 in decimal, so the key has at
            // least 15 digits and grows when a result reaches two digits, e.g. 12 XOR 3 appends
            // "15".
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        // Never ends: hexKey is not empty here
        while (hexKey.length() > 0) {
        }

        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i = i + 2) {
            // Each character pair forms one byte, high nibble first: "a3" gives 10 << 4 | 3 = 163.
            // Odd-length input throws at charAt(i + 1).
            int highBits = hexKey.indexOf(encoded.charAt(i)) << 4;
            int lowBits = hexKey.indexOf(encoded.charAt(i + 1));
            byteArrayStream.write(highBits | lowBits);
        }

        byte[] binary = byteArrayStream.toByteArray();
        for (int i = 0, binaryLength = binary.length, keyLength = key.length(); i < binaryLength; i++) {
            // A byte is XORed with the character code of a key digit, cycling by index modulo the
            // key length.
            binary[i] = (byte) (binary[i] ^ key.charAt(i % keyLength));
        }

        // Bytes are turned back into text with the platform default charset.
        return new String(binary);
    }

}
