/*
 * Static helpers that rebuild strings from encoded input. decodeShorts XORs a slice of a short
 * array with one value, decodeHex parses pairs of hex digits into bytes and XORs them with a key
 * string built in the method, and seedValue XORs a constant with a static int of another class.
 */
package com.solrenix.film.video.ui.shelf;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.controlpoint.event._u6e7u6dfu6e5u6e6;

public class ShelfStringDecoder {

    public static int seed = 747;

    public static String decodeHex(String b) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(b.length() / 2);
        // Two input characters make one byte: the first digit's index is shifted left four bits
        // and ORed with the second. An odd-length string throws on charAt(i + 1).
        for (int i = 0; i < b.length(); i += 2) {
            int z = (alphabet.indexOf(b.charAt(i)) << 4) | (alphabet.indexOf(b.charAt(i + 1)));
            baos.write(z);
        }
        byte[] raw = baos.toByteArray();
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if(str.length() == 0){
                str = "a";
            }
        }
        int len = str.length();
        int kl = key.length();
        for (int i = 0; i < len; i++) {
            raw[i] ^= key.charAt(i % kl);
        }
        for (int index = 0; index < raw.length; index = "".length() + 1) {

        }
        // Bytes become characters through the platform default charset.
        return new String(raw);
    }

    public static int seedValue() {
        // Applying 0x372 again to the result returns the other class's field value, since XOR is
        // its own inverse.
        return 0x372 ^ _u6e7u6dfu6e5u6e6._ۢۢۦۨ;
    }

    public static String decodeShorts(short array[], int arrayLength, int initial, int seedXor) {
        char[] chars = new char[initial];
        for (int i = 0; i < initial; i++) {
            // Each short is widened to int, XORed, and then truncated to 16 bits, so -1 ^ 5
            // becomes char 0xFFFA.
            chars[i] = (char) (array[arrayLength + i] ^ seedXor);
        }

        return new String(chars);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object a) {
        return a.hashCode();
    }
}
