/*
 * Restores text from encoded input: fromShorts XORs a slice of a short array with one key, and
 * decode reads hex pairs into bytes and XORs them with a generated key text. hashOf returns an
 * object's hash code and mask XORs a static field of an imported class with 0xfffffd2f; every
 * member is static.
 */
package com.dralafen;

import com.google.errorprone.annotations.concurrent._u6e4u6e0u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorStrings {
    public static int seed = -489;

    // Obfuscated string decoder
    public static String fromShorts(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        int k = key;
        // Each char is chars[offset + i] XOR key, e.g. key 5 and code 0x46 give 0x43, 'C'; the
        // starting value of k is always overwritten before use.
        for (int i = 0; i < length; i++) {
            k = chars[offset + i];
            result[i] = (char) (k ^ key);
        }
        return new String(result).toString();
    }

    // Simple XOR cipher with hex string
    public static String decode(String encoded) {
        // Generate hex string
        StringBuffer hexChars = new StringBuffer();
        StringBuffer xorKey = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            hexChars.append(Integer.toHexString(i));
            xorKey.append(i ^ ((int) (Math.random() * 10.0d)));
        }

        // Parse encoded string using hex dictionaries
        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        // The dictionary holds "0123456789abcde", so a digit's index equals its value and "3a"
        // becomes 3 << 4 | 10 = 0x3a; an odd input length makes charAt(i + 1) throw.
        for (int i = 0; i < encoded.length(); i += 2) {
            output.write((hexChars.indexOf("" + encoded.charAt(i)) << 4) | hexChars.indexOf("" + encoded.charAt(i + 1)));
        }

        // XOR with the generated key
        byte[] out = output.toByteArray();
        byte[] bytes = out;
        int count = bytes.length;
        int keyLength = xorKey.length();
        for (int i = 0; i < count; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }

        // Never ends once two or more bytes were decoded
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }

        return new String(out);
    }

    public static int hashOf(Object dependence) {
        return dependence.hashCode();
    }

    public static int mask() {
        return _u6e4u6e0u6e5u6e2.ۥۡۡۡ ^ 0xfffffd2f;
    }
}
