/*
 * Static helpers that rebuild text from encoded input. decodeHex parses a hex string into bytes
 * and XORs them with a digit key built at random on each call. decodeShorts XORs a slice of a
 * short array with one int key. hashOf delegates to hashCode, and maskValue XORs the seed read
 * from ShortArrayDecoder with a fixed constant.
 */
package com.image.cache;

import com.syrevio.ShortArrayDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorCodec {
    public static int seed = 2;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Parses two hex characters per byte, high digit first, so hex must have even length.
     * Characters outside the 15-symbol alphabet, including 'f' and uppercase letters, give -1 from
     * indexOf, and write keeps only the low eight bits of the result.
     */
    public static String decodeHex(String hex) {
        int position = 0;
        String digits = "";
        String key = digits;
        // Builds the hex alphabet "0".."e" and a random digit key
        for (int index = 0; index < 15; index++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            // Each step appends the decimal text of a random 0..9 XOR index, which can be one or
            // two digits; random 9 at index 6 appends "15", so the key length differs between
            // calls.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            byteArrayOutputStream.write((digits.indexOf(hex.charAt(index)) << 4) | digits.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        int index = -1;
        while (length > 0) {
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
        }
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int maskValue() {
        return ShortArrayDecoder.seed ^ -1024;
    }

    /**
     * Takes count shorts starting at offset, XORs each with key and keeps the low 16 bits as a
     * char; offset plus count must stay within values.
     */
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[index + offset] ^ key);
        }
        return new String(chars);
    }
}
