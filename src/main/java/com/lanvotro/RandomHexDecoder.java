/*
 * Static helpers that rebuild strings. decode parses hex digit pairs into bytes and XORs them with
 * a key built from Math.random, decodeChars XORs a slice of shorts with one key, and mask combines
 * an imported static int with -701.
 */
package com.lanvotro;

import androidx.customview.view._u6e4u6e7u6e7u6e0;

import java.io.ByteArrayOutputStream;

public class RandomHexDecoder {

    public static int value = 61;

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // XORs the imported static int with -701; the result changes if that field is changed.
        return _u6e4u6e7u6e7u6e0._۟ۧۢۤۤ ^ -701;
    }

    public static String decode(String str) {
        int index = 0;
        String key = "";
        String digits = "";
        // Builds the alphabet "0123456789abcde" and a key of decimal digits, each step adding a
        // random 0 to 9 XORed with the step number.
        while (index < 15) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ index).toString();
            index++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        int position = 0;
        while (position < str.length()) {
            // Each pair becomes one byte, so "3f" gives (3 << 4) | -1, because 'f' is not in the
            // alphabet and its index is -1; an odd-length input throws.
            byteArrayOutputStream.write((digits.indexOf(str.charAt(position)) << 4) | digits.indexOf(str.charAt(position + 1)));
            position += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        index = 0;
        while (index < length) {
            // Cycles through the key, so byte i uses key character i % keyLength.
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
            index++;
        }
        // Stays at 1 after the first pass, so it spins for two or more bytes.
        for (index = "".length(); index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }
}
