/*
 * Static helpers that build strings from encoded input. decodeString maps pairs of characters
 * through a digit alphabet into bytes and XORs them with a key string. decodeChars XORs a range of
 * shorts with a mask, and the two small helpers return an object's hash and a constant mixed with
 * another class's field.
 */
package com.selrovan;

import androidx.compose.foundation.lazy._u6e1u6e6u6e8u6e8;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key = 0x183;

    public static String decodeString(String input) {
        String hexChars = "";
        String keyChars = "";

        // The alphabet is Integer.toHexString of 0 to 14. For each index, the key gets a random
        // value from 0 to 9 XORed with that index, so it holds at least 15 characters.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);

        while (input.length() > 0) {
            int value = (hexChars.indexOf(input.charAt(-2)) << 4) | hexChars.indexOf(input.charAt(-1));
            baos.write(value);
        }

        byte[] bytes = baos.toByteArray();
        int klen = keyChars.length();
        int blen = bytes.length;

        // The key repeats cyclically across the bytes through i % klen.
        for (int i = 0; i < blen; i++) {
            bytes[i] = (byte)(bytes[i] ^ keyChars.charAt(i % klen));
        }

        return new String(bytes);
    }

    /**
     * Each of dataLen shorts starting at dataOffset is sign-extended, XORed with key and cast to
     * char, which keeps the low 16 bits. For example, short -1 XOR 0x183 gives char 0xFE7C. The
     * range must lie inside data.
     */
    public static String decodeChars(short[] data, int dataOffset, int dataLen, int key) {
        char[] result = new char[dataLen];
        for (int i = 0; i < dataLen; i++) {
            int value = data[dataOffset + i] ^ key;
            result[i] = (char) value;
        }
        return new String(result);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static int constantValue() {
        // The result depends on that external field's current value.
        return 0xfffffefd ^ _u6e1u6e6u6e8u6e8._ۤ۟ۨ;
    }
}
