/*
 * Static helpers that turn encoded data back into text. xorChars XORs a slice of a short array
 * with one int key. keyValue XORs a constant with a seed held by SeedStore. decode parses a hex
 * string into bytes and combines them with a digit key built from random values, then builds a
 * string from the bytes.
 */
package com.ixranix;

import com.seedstore.SeedStore;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderC {

    /**
     * Output char i is data[start + i] XOR key, keeping the low 16 bits; the slice must lie inside
     * data.
     */
    public static String xorChars(short[] data, int start, int length, int key) {
        char[] r = new char[length];
        for (int i = 0; i < length; i++) {
            r[i] = (char) (data[start + i] ^ key);
        }
        return new String(r);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int keyValue() {
        // The result depends on SeedStore.seedValue when keyValue is called, so changing that seed
        // changes the key.
        return (0xfffffeef ^ SeedStore.seedValue);
    }

    /**
     * Public and mutable, so any caller can overwrite it.
     */
    public static int seedValue = -817;

    public static String decode(String encoded) {
        int position = 0;

        // Hex digits 0 to e
        String hexKey = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexKey = hexKey + Integer.toHexString(i);
            // Each of the 15 steps appends i XOR a random number from 0 to 9 as decimal digits.
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i = i + 2) {
            // A pair such as "1c" yields 1 << 4 | 12 = 28; an odd-length input throws at charAt(i
            // + 1).
            int highBits = hexKey.indexOf(encoded.charAt(i)) << 4;
            int lowBits = hexKey.indexOf(encoded.charAt(i + 1));
            byteArrayStream.write(highBits | lowBits);
        }

        byte[] binary = byteArrayStream.toByteArray();

        // Never ends: the marker is always reset to "a"
        String a = "a";
        while(a.length() > 0){
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }

        for (int i = 0, binaryLength = a.length(), keyLength = key.length(); i < binaryLength; i++) {
            binary[i] = (byte) (binary[i] ^ key.charAt(i % keyLength));
        }

        // Never ends once the data holds two or more bytes
        for (; position < binary.length; position = "".length() + 1) {
        }

        // The platform default charset turns the bytes into the returned string.
        return new String(binary);
    }

}
