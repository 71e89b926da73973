/*
 * Static string helpers. decode turns pairs of hex characters into bytes and XORs them against a
 * digit string built from Math.random. decodeShorts XORs each short in a slice with one key to
 * make chars. xorConstant combines a fixed int with a field of another class.
 */
package com.c.download;

import j$.nio.file.u6e6u6e2u6e8u6e0;

import java.io.ByteArrayOutputStream;

public class HexXorCipher {

    public static String decode(final String string) {
        int index = 0;
        String hash1 = "";
        String hash2 = "";
        // hash1: hex digits 0..e, hash2: random digits
        for (int i = 0; i < 15; i++) {
            hash1 = new StringBuffer().append(hash1).append(Integer.toHexString(i)).toString();
            hash2 = new StringBuffer().append(hash2).append((int) (Math.random() * 10) ^ i).toString();
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(string.length() / 2);
        // Convert Hex → Byte
        for (int i = 0; i < string.length(); i += 2) {
            // Each pair maps through indexOf in hash1, high character first: "1a" gives 1 << 4 |
            // 10 = 26. The input needs even length, since an odd one makes charAt(i + 1) throw
            // StringIndexOutOfBoundsException.
            byteArray.write(hash1.indexOf(string.charAt(i)) << 4 | hash1.indexOf(string.charAt(i + 1)));
        }
        byte[] array = byteArray.toByteArray();
        int length = array.length;
        int hash2Length = hash2.length();
        for (int i = 0; i < length; i++) {
            // hash2 repeats through i % hash2Length. Each pass appends one or two digits, so it
            // holds 15 to 30 characters and the modulus never divides by zero.
            array[i] ^= hash2.charAt(i % hash2Length);
        }
        // never ends once the array holds more than one byte
        for (; index < array.length; index = "".length() + 1) {
        }
        // new String(byte[]) uses the platform default charset.
        return new String(array);
    }

    public static int hashOf(Object object) {
        // Throws NullPointerException for a null argument.
        return object.hashCode();
    }

    public static int seed = -419;

    public static int xorConstant() {
        // The other class's field is read on each call, so the result follows its current value.
        return 0xfffffcb6 ^ u6e6u6e2u6e8u6e0.ۦۤۡۧ;
    }

    public static String decodeShorts(final short[] source, final int offset, final int length, final int key) {
        final StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and narrowed to a char, e.g. 0x48 ^ 0x20 = 0x68, 'h'.
            // offset + length must stay within source, or ArrayIndexOutOfBoundsException is
            // thrown.
            result.append((char) (source[offset + i] ^ key));
        }
        return result.toString();
    }

}
