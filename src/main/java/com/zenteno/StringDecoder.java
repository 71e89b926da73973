/*
 * Parses pairs of hex digits into bytes, XORs each byte with a key string built from random
 * digits, and returns the bytes as text. Also holds a short-array XOR helper and a mask read from
 * another class's static field.
 */
package com.zenteno;

import com.google.android.material.button._u6dfu6e3u6e5u6e3;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 855;

    public static int computeMask() {
        // XORs that class's static int with a fixed constant; the result changes whenever the
        // field does.
        return _u6dfu6e3u6e5u6e3.ۦۥ۟ۢ^0xfffffdc9;
    }

    public static String decode(String enc) {
        int position = 0;
        String alphabet = "";
        String keyStream = "";
        for (int k = 0; k < 15; k++) {
            alphabet += Integer.toHexString(k);
            keyStream += (k ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        for (int k = 0; k < enc.length(); k += 2) {
            int hi = alphabet.indexOf(enc.charAt(k));
            int lo = alphabet.indexOf(enc.charAt(k + 1));
            // write keeps only the low 8 bits, e.g. "3a" gives 3 << 4 | 10 = 58.
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();
        int n = data.length;
        for (int k = 0; k < n; k++) {
            // The key repeats every keyStream.length() chars; each char's code is XORed into the
            // byte.
            data[k] ^= keyStream.charAt(k % keyStream.length());
        }
        // Only ends when the data is at most one byte long.
        for (; position < data.length; position = "".length() + 1) {}
        return new String(data);
    }

    public static int hashOf(Object obj) { return obj.hashCode(); }

    public static String shortsToString(short[] arr, int start, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 16 bits, e.g. 70 XOR 7 gives 65, 'A'; start + len must lie
            // within arr.
            chars[i] = (char)(arr[start + i] ^ xorKey);
        }
        return new String(chars);
    }
}
