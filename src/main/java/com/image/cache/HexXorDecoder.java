/*
 * Static helpers that rebuild text from encoded input. decodeHex turns a hex string into bytes and
 * XORs a prefix of them with a random digit key. decodeShorts XORs a slice of a short array with a
 * single int key. constantValue XORs the seed read from StringTable with a fixed number, and
 * hashOf delegates to hashCode.
 */
package com.image.cache;

import com.strings.StringTable;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int seed = 558;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads the input as pairs of hex characters, high nibble first, so an odd length throws on
     * the last charAt. Any character missing from the 15-symbol alphabet, such as 'f' or 'A', maps
     * to -1, and write stores only the low byte.
     */
    public static String decodeHex(String hex) {
        int position = 0;
        String digits = "";
        String key = digits;
        // Builds the hex alphabet "0".."e" and a random digit key
        for (int index = 0; index < 15; index++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            // Each append is the decimal text of a random digit XOR index and may be two
            // characters, for example 8 XOR 7 gives "15", so the key is at least 15 characters
            // long.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            byteArrayOutputStream.write((digits.indexOf(hex.charAt(index)) << 4) | digits.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        char flag = "a".length() > 0 ? 'a' : 1;
        String text = "";
        while (flag == 'a') {
            text = "";
            if ("".length() == 0) {
                flag = 'a';
            }
        }
        int length = text.length();
        int keyLength = key.length();
        // The XOR covers only the first length bytes, where length comes from text rather than
        // from bytes, and the key repeats every keyLength bytes.
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
        }
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads StringTable.seed on each call, so a later change to that field changes the result.
     */
    public static int constantValue() {
        return StringTable.seed ^ 356;
    }

    /**
     * Each short at offset plus index is XORed with key and narrowed to a 16-bit char; the slice
     * must lie inside values.
     */
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }
}
