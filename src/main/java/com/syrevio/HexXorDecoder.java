package com.syrevio;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.xmicrosoft._u6dfu6dfu6dfu6e5u6e2;

/**
 * Static helpers with no shared state: hex text is decoded into bytes that are XORed with a
 * repeating key and returned as a string, a slice of shorts is XORed into chars, and two methods
 * return an int from a constant XORed with a field of another class or from an object's hash code.
 */
public class HexXorDecoder {
    public static int seed = 626;

    public static int key() {
        return 0xfffffea2 ^ _u6dfu6dfu6dfu6e5u6e2._ۧۦۨۤ;
    }

    /**
     * Each short at offset + i is XORed with key and kept to 16 bits, so short 0x0070 with key
     * 0x0010 gives '`'; with length 0 the result is an empty string.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ((data[offset + i] ^ key) & 65535);
        }
        return new String(chars);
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
        for (int index = 0; index < hex.length(); index += 2) {
            // The lookup index of each character is its nibble value, and two characters make a
            // byte, so "1f" pairs 1 with the index of f.
            out.write((alphabet.indexOf(hex.charAt(index)) << 4) | alphabet.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = out.toByteArray();
        int byteCount = bytes.length;
        int keyCount = keyChars.length();
        // Byte i is XORed with key character i modulo the key length, wrapping round for input
        // longer than the key.
        for (int index = 0; index < byteCount; index++) {
            bytes[index] = (byte) (bytes[index] ^ keyChars.charAt(index % keyCount));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Throws NullPointerException on a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
