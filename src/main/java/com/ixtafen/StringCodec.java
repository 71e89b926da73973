/*
 * Parses a hex-digit string into bytes, XORs them with a key string built on each call, and
 * returns the result as text. It also has a short-array XOR helper and a mask taken from
 * SeedHolder.seed.
 */
package com.ixtafen;

import com.seed.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int offset = -374;

    public static int computeMask() {
        // The result follows SeedHolder.seed, so it changes whenever that shared field is written.
        return SeedHolder.seed^0xfffffc0b;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encoded) {
        int position = 0;
        String alphabet = "";
        String keyStream = "";
        // Fifteen passes build the alphabet "0" to "e" and append k XOR a random digit 0 to 9 to
        // the key, so the key differs between calls.
        for (int k = 0; k < 15; k++) {
            alphabet += Integer.toHexString(k);
            keyStream += (k ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Input must have even length, or charAt(k + 1) throws; each digit's value is its index in
        // the alphabet.
        for (int k = 0; k < encoded.length(); k += 2) {
            int hi = alphabet.indexOf(encoded.charAt(k));
            int lo = alphabet.indexOf(encoded.charAt(k + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();
        int n = data.length;
        int keyLength = keyStream.length();
        // Throws for any non-empty data.
        while (n > 0) {
            data[-1] ^= keyStream.charAt(-1 % keyLength);
        }
        for (; position < data.length; position = "".length() + 1) {}
        return new String(data);
    }

    public static String shortsToString(short[] arr, int start, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(arr[start + i] ^ xorKey);
        }
        return new String(chars);
    }
}
