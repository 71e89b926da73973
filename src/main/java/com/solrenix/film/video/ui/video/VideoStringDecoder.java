/*
 * Static helpers that rebuild strings from encoded input. decodeHex parses pairs of hex digits
 * into bytes and XORs them with a key string built in the method, decodeShorts XORs a slice of a
 * short array with one value, and seedValue XORs a constant with a static int of another class.
 */
package com.solrenix.film.video.ui.video;

import android.app._u6dfu6e1u6e6u6e2u6e0;

import java.io.ByteArrayOutputStream;

public class VideoStringDecoder {

    public static int seed = 425;

    public static String decodeHex(String b) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(b.length() / 2);
        // Each character pair becomes one byte, with the high digit's index shifted four bits left
        // and ORed with the low digit's index. An odd-length input throws on charAt(i + 1).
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

        // The bytes are converted using the platform default charset.
        return new String(raw);
    }

    /**
     * Reads initial shorts from index arrayLength onward. For example, offset 1 and count 2 XOR
     * array[1] and array[2] with seedXor. Fails if arrayLength + initial exceeds array.length.
     */
    public static String decodeShorts(short array[], int arrayLength, int initial, int seedXor) {
        char[] chars = new char[initial];
        for (int i = 0; i < initial; i++) {
            chars[i] = (char) (array[arrayLength + i] ^ seedXor);
        }

        return new String(chars);
    }

    public static int seedValue() {
        // Result ^ 0x310 yields the other class's field, because XOR is self-inverse.
        return 0x310 ^ _u6dfu6e1u6e6u6e2u6e0._۟ۥۢۥۧ;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object a) {
        return a.hashCode();
    }
}
