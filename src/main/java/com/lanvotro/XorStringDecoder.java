/*
 * Static helpers that rebuild strings. decode turns hex digit pairs into bytes and XORs them with
 * a key built from Math.random, decodeChars XORs a slice of shorts with one key, and mask XORs an
 * imported constant with -966. Calls share no state.
 */
package com.lanvotro;

import com.xorkeys.Constants;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int value = 311;

    public static int mask() {
        return Constants.VALUE ^ -966;
    }

    public static String decode(String str) {
        int index = 0;
        int digit = 0;
        String digits = "";
        String key = "";
        // Fifteen passes build the alphabet "0123456789abcde" and a key of decimal digits; each
        // step adds a random 0 to 9 XORed with the step.
        while (digit < 15) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(digit)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ digit).toString();
            digit++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        // Reads before the start of any non-empty input and throws.
        while (str.length() > 0) {
            stream.write((digits.indexOf(str.charAt(-2)) << 4) | digits.indexOf(str.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        while (index < length) {
            // Byte i is XORed with the character code of key character i % keyLength, for example
            // '5', which is 53.
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
            index++;
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        // Each short is XORed with key and truncated to a char, so shorts {70} with key 7 give 'A'
        // (70 ^ 7 = 65).
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (shorts[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }
}
