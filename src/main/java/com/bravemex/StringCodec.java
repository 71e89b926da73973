/*
 * Restores text from encoded input: fromShorts XORs a slice of a short array with one key, and
 * decode reads hex pairs into bytes and XORs them with a generated key text. hashOf returns an
 * object's hash code and mask XORs a constant with KeyHolder.seed; every member is static.
 */
package com.bravemex;

import com.common.KeyHolder;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int seed = -656;

    // Obfuscated string decoder
    public static String fromShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        int k = key;
        // Each char is shorts[offset + j] XOR key, e.g. key 5 and short 0x46 give 0x43, 'C'; the
        // starting value of k is always overwritten before use.
        for (int j = 0; j < length; j++) {
            k = shorts[offset + j];
            chars[j] = (char) (k ^ key);
        }
        return new String(chars).toString();
    }

    // Simple XOR cipher with hex string
    public static String decode(String hexEncoded) {
        // Generate hex string
        StringBuffer hexDict = new StringBuffer();
        StringBuffer xorKey = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            hexDict.append(Integer.toHexString(i));
            xorKey.append(i ^ ((int) (Math.random() * 10)));
        }

        // Parse encoded string using hex dictionaries
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexEncoded.length() / 2);
        // Each pair of chars becomes one byte, the first char's index in the dictionary giving the
        // high nibble, so "3a" yields 3 << 4 | 10 = 0x3a; an odd input length makes charAt(i + 1)
        // throw.
        for (int i = 0; i < hexEncoded.length(); i += 2) {
            output.write((hexDict.indexOf("" + hexEncoded.charAt(i)) << 4) | 
                    hexDict.indexOf("" + hexEncoded.charAt(i + 1)));
        }

        // XOR with the generated key
        byte[] decrypted = output.toByteArray();
        byte[] result = decrypted;
        int count = result.length;
        int keyLength = xorKey.length();
        for (int j = 0; j < count; j++) {
            result[j] ^= xorKey.charAt(j % keyLength);
        }

        // Never ends once two or more bytes were decoded
        for (int j = 0; j < decrypted.length; j = "".length() + 1) {
        }

        return new String(decrypted);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int mask() {
        return 0x278 ^ KeyHolder.seed;
    }
}
