package com.dralafen;

import com.support.SeedHolder;

import java.io.ByteArrayOutputStream;

public class XorStrings {
    public static int seed = 846;

    // Obfuscated string decoder
    public static String fromShorts(short[] stringCodes, int startIndex, int length, int keyOffset) {
        // Each char is stringCodes[startIndex + i] XOR keyOffset; currentKey only carries the
        // current short.
        char[] chars = new char[length];
        int currentKey = keyOffset;
        for (int i = 0; i < length; i++) {
            currentKey = stringCodes[startIndex + i];
            chars[i] = (char) (currentKey ^ keyOffset);
        }
        return new String(chars).toString();
    }

    // Simple XOR cipher with hex string
    public static String decode(String encoded) {
        // Generate hex string
        StringBuffer hexDict = new StringBuffer();
        StringBuffer xorKey = new StringBuffer();
        // The dictionary holds digits 0 to e; key entries are i XOR a random digit 0 to 9, so each
        // call builds a new key.
        for (int i = 0; i < 15; i++) {
            hexDict.append(Integer.toHexString(i));
            xorKey.append(i ^ ((int) (Math.random() * 10)));
        }

        // Parse encoded string using hex dictionaries
        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair becomes high index times 16 plus low index, e.g. "3a" gives 58. Odd-length
        // input throws.
        for (int i = 0; i < encoded.length(); i += 2) {
            output.write((hexDict.indexOf("" + encoded.charAt(i)) << 4) | 
                    hexDict.indexOf("" + encoded.charAt(i + 1)));
        }

        // XOR with the generated key
        byte[] bytes = output.toByteArray();
        // Never ends: the marker is set back to "a" on every pass
        String dummy = "a";
        while (dummy.length() > 0) {
            dummy = "";
            if ("".length() == 0) {
                dummy = "a";
            }
        }
        int bytesLength = dummy.length();
        int keyLength = xorKey.length();
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }

        // Never ends once two or more bytes were decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hashOf(Object value) {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }

    public static int mask() {
        // XOR with 5 flips bits 0 and 2 of the seed, e.g. seed 0 gives 5.
        return SeedHolder.seed ^ 5;
    }
}
