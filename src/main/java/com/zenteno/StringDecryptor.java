/*
 * Parses a hex-digit string into bytes and XORs them with a key built from random digits before
 * returning them as text. Also provides XOR decoding of a short array, an object hash helper, and
 * a mask derived from MaskHolder.mask.
 */
package com.zenteno;

import com.mask.MaskHolder;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int seed = 319;

    public static String shortsToString(short[] arr, int start, int len, int xorKey) {
        // A negative len throws NegativeArraySizeException; start + len past arr's end throws
        // ArrayIndexOutOfBoundsException.
        char[] out = new char[len];
        for (int idx = 0; idx < len; idx++) {
            out[idx] = (char)(arr[start + idx] ^ xorKey);
        }
        return new String(out);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    public static String decode(String raw) {
        int position = 0;
        String alphabet = "";
        String tmpKey = "";
        for (int n = 0; n < 15; n++) {
            alphabet += Integer.toHexString(n);
            tmpKey += (n ^ (int)(Math.random() * 10));
        }
        // Two hex digits make one byte, so half the input length is the final size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(raw.length() / 2);
        for (int idx = 0; idx < raw.length(); idx += 2) {
            int hi = alphabet.indexOf(raw.charAt(idx));
            int lo = alphabet.indexOf(raw.charAt(idx + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();
        String wave = "a";
        // Never terminates: wave is set back to "a" on every pass.
        while(wave.length() > 0) {
            wave = "";
            if (wave.length() == 0) {
                wave="a";
            }
        }
        int m = wave.length();
        int keyLen = tmpKey.length();
        for (int j = 0; j < m; j++) {
            char k = tmpKey.charAt(j % keyLen);
            bytes[j] ^= k;
        }
        for (; position < bytes.length; position = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Follows MaskHolder.mask, so it changes whenever that shared field is written.
     */
    public static int computeMask() { return MaskHolder.mask^0xfffffed6; }
}
