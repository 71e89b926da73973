/*
 * Static helpers that rebuild strings. decode parses hex digit pairs into bytes and XORs them with
 * a randomly built key, decodeChars XORs a slice of shorts with one key, and mask XORs an imported
 * constant with -102. Calls share no state.
 */
package com.raltaria;

import com.bytekeys.Constants;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {

    public static int value = 126;

    public static int mask() {
        return Constants.VALUE ^ -102;
    }

    public static int hash(Object obj) {
        // Delegates to the object's own hashCode, so a null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeChars(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String str) {
        int index = 0;
        String key = "";
        String digits = "";
        // Builds the alphabet "0123456789abcde" from 0 to 14 alongside a key of decimal digits,
        // each step appending a random 0 to 9 XORed with the step.
        while (index < 15) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ index).toString();
            index++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        int position = 0;
        while (position < str.length()) {
            // Each pair of characters becomes one byte, so "2b" gives (2 << 4) | 11 = 43; an
            // odd-length input throws on the missing second character.
            byteArrayOutputStream.write((digits.indexOf(str.charAt(position)) << 4) | digits.indexOf(str.charAt(position + 1)));
            position += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        index = 0;
        while (index < length) {
            // The key is reused cyclically: with 16 key characters, byte 18 uses key character 2.
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
            index++;
        }
        // Stays at 1 after the first pass, so it spins for two or more bytes.
        for (int step = "".length(); step < bytes.length; step = "".length() + 1) {
        }
        return new String(bytes);
    }
}
