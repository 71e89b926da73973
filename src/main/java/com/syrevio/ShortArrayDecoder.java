package com.syrevio;

import com.calnodor.codec.StringCodecB;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers with no shared state: one returns an object's hash code, one XORs a constant with
 * another class's seed field, one decodes hex text into a string, and one XORs a slice of shorts
 * with a key into chars.
 */
public class ShortArrayDecoder {
    public static int seed = -673;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getKey() {
        // The result is the constant XORed with StringCodecB.seed as it stands when this method is
        // called.
        return 0xfffffcd6 ^ StringCodecB.seed;
    }

    public static String decodeHex(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyChars = keyChars + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // Two hex characters make one byte, the first shifted into the high nibble, so "5b" pairs
        // 5 with the index of b.
        for (int index = 0; index < hex.length(); index += 2) {
            out.write((alphabet.indexOf(hex.charAt(index)) << 4) | alphabet.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLength = keyChars.length();
        while (length > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ keyChars.charAt(-1 % keyLength));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Output char i is data[offset + i] XOR key, masked to 16 bits so a negative short is not
     * sign-extended; a slice running past data throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ((data[offset + i] ^ key) & 65535);
        }
        return new String(chars);
    }
}
