/*
 * Static helpers that rebuild strings from encoded input. decodeChars XORs a run of shorts with
 * one key, decode reads hex digit pairs into bytes and XORs them with a key drawn from
 * Math.random, and mask XORs an imported constant with a fixed number.
 */
package com.alvotec;

import com.stringkeys.Constants;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int value = -823;

    public static int mask() {
        return Constants.VALUE ^ 0x36c;
    }

    public static String decodeChars(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each short is XORed with the key and cut to a char, so shorts {72, 73} with key 0
            // give "HI".
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        int position = 0;
        int digit = 0;
        String digits = "";
        String key = "";
        // Builds the alphabet "0123456789abcde" from the values 0 to 14. The key gains, at each
        // step, the decimal form of a random 0 to 9 XORed with the step, so it holds only digit
        // characters.
        while (digit < 15) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(digit)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
            digit++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        int index = 0;
        while (index < str.length()) {
            // Two characters make one byte by alphabet position, so "1a" gives (1 << 4) | 10 = 26;
            // an odd-length input throws on the missing second character.
            stream.write((digits.indexOf(str.charAt(index)) << 4) | digits.indexOf(str.charAt(index + 1)));
            index += 2;
        }
        byte[] bytes = stream.toByteArray();
        // The marker is set back to "a" on every pass, so this loop does not end.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        int i = 0;
        while (i < length) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
            i++;
        }
        // Stays at 1 after the first pass, so it spins for two or more bytes.
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }
}
