/*
 * Restores text from encoded input: fromShorts XORs a slice of a short array with one key, and
 * decode reads hex pairs into bytes and XORs them with a generated key text. hashOf returns an
 * object's hash code and mask XORs 0x271 with ConstantHolder.seed; every member is static.
 */
package com.listener;

import com.shared.ConstantHolder;

import java.io.ByteArrayOutputStream;

public class XorCodec {
    public static int seed = -496;

    // Obfuscated string decoder
    public static String fromShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        int value = key;
        // Each char is shorts[offset + j] XOR key, e.g. key 5 and short 0x46 give 0x43, 'C'; the
        // starting value of value is overwritten.
        for (int j = 0; j < length; j++) {
            value = shorts[offset + j];
            chars[j] = (char) (value ^ key);
        }
        return new String(chars).toString();
    }

    // Simple XOR cipher with hex string
    public static String decode(String input) {
        // Generate hex string
        StringBuffer hexDict = new StringBuffer();
        StringBuffer xorKey = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            hexDict.append(Integer.toHexString(i));
            xorKey.append(i ^ ((int) (Math.random() * 10.0d)));
        }
        // Never ends: the dictionary is never empty
        while (hexDict.length() > 0) {
        }

        // Parse encoded string using hex dictionaries
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        // Each hex pair maps to one byte, "3a" giving 3 << 4 | 10 = 0x3a; an odd input length
        // makes charAt(i + 1) throw.
        for (int i = 0; i < input.length(); i += 2) {
            output.write((hexDict.indexOf("" + input.charAt(i)) << 4) | 
                    hexDict.indexOf("" + input.charAt(i + 1)));
        }

        // XOR with the generated key
        byte[] decrypted = output.toByteArray();
        byte[] bytes = decrypted;
        int count = bytes.length;
        int keyLength = xorKey.length();
        // Byte j is XORed with key char j mod keyLength, so the key text, made of decimal digits,
        // repeats across longer input.
        for (int j = 0; j < count; j++) {
            bytes[j] ^= xorKey.charAt(j % keyLength);
        }

        return new String(decrypted);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int mask() {
        return 0x271 ^ ConstantHolder.seed;
    }
}
