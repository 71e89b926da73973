/*
 * Static helpers: decode turns a hex string into bytes and XORs them with a key string it builds
 * itself, and xorChars XORs each entry of a short array into chars.
 */
package com.brarilio;

import com.strings.DecoderKeys;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -825;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int maskedKey() {
        return 0xfffffe4e ^ DecoderKeys.mask;
    }

    public static String decode(String str) {
        String hexDigits = "";
        String key = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // hexDigits is never empty here, so this loop does not end
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of characters becomes one byte: the first character's index in hexDigits
            // gives the high four bits, the second gives the low four.
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = key.length();
        int byteCount = byteArray.length;
        for (int i = 0; i < byteCount; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % length));
        }
        return new String(byteArray);
    }

    /**
     * Reads length shorts starting at offset and XORs each with key, keeping the low 16 bits as
     * one char.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
