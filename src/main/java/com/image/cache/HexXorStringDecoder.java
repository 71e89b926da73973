/*
 * Static helpers that rebuild strings from encoded input. decodeHexString parses hex into bytes
 * and XORs every byte with a digit key generated at random on each call. decodeShorts XORs a slice
 * of shorts with one int key. maskValue combines TextTable.seed with a fixed constant, and hashOf
 * delegates to hashCode.
 */
package com.image.cache;

import com.calnodor.TextTable;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {
    public static int seed = -508;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int maskValue() {
        return TextTable.seed ^ -149;
    }

    /**
     * Consumes hex two characters per byte with the first as the high nibble, so input length must
     * be even. Symbols outside the 15-character alphabet yield -1 from indexOf, and write keeps
     * only the low eight bits.
     */
    public static String decodeHexString(String hex) {
        int position = 0;
        String digits = "";
        String key = digits;
        // Builds the hex alphabet "0".."e" and a random digit key
        for (int index = 0; index < 15; index++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            byteArrayOutputStream.write((digits.indexOf(hex.charAt(index)) << 4) | digits.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // The key cycles through its characters; with a 17-character key, byte 17 is XORed with
        // key character 0 again.
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
        }
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * XORs count shorts from offset with key into chars, truncating to 16 bits; offset plus count
     * must not pass the end of values.
     */
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }
}
