/*
 * Static helpers that rebuild strings. decodeChars XORs a slice of shorts with one key, decode
 * turns hex digit pairs into bytes XORed with a randomly built key, and mask XORs an imported
 * constant with -751. No state is shared between calls.
 */
package com.event;

import com.hexkeys.Constants;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    public static int value = -535;

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return Constants.VALUE ^ -751;
    }

    public static String decodeChars(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The result is truncated to 16 bits, so only the low part of key affects each char.
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String str) {
        String digits = "";
        int index = 0;
        String key = "";
        int digit = 0;
        // Fifteen passes give the alphabet "0123456789abcde" and a key of digit characters whose
        // length varies between 15 and about 21, because XOR results up to 15 may take two digits.
        while (digit < 15) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(digit)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
            digit++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Reads before the start of any non-empty input and throws.
        while (str.length() > 0) {
            byteArrayOutputStream.write((digits.indexOf(str.charAt(-2)) << 4) | digits.indexOf(str.charAt(-1)));
        }
        int keyLength = key.length();
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        while (index < length) {
            // The key is cycled by index, so with a key length of 17 byte 20 is XORed with key
            // character 3; key characters are digits with codes 48 to 57.
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
            index++;
        }
        return new String(bytes);
    }

}
