/*
 * Static helpers that rebuild strings: hex-pair decoding XORed with a key drawn at random on each
 * call, an XOR over a slice of shorts, a hashCode passthrough and a fixed XOR constant.
 */
package com.sollanix;

import androidx.compose.foundation.lazy._u6e1u6e6u6e8u6e8;

import java.io.ByteArrayOutputStream;

public class XorHexCodecOne {
    public static int magic = 0x26e;

    public static String decodeXorHex(String text) {
        String alph = "";
        String xorkey = "";
        // alph gets the fifteen hex digits 0 to e; each key entry is i XOR a random digit.
        for (int i = 0; i < 15; i++) {
            alph = alph + Integer.toHexString(i);
            xorkey = xorkey + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // alph is never empty, so this loop does not end
        while (alph.length() > 0) {
        }
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream(text.length() / 2);
        // Two characters per byte, high nibble first, e.g. "1a" gives 0x1A; an odd length throws.
        for (int i2 = 0; i2 < text.length(); i2 += 2) {
            bytestream.write((alph.indexOf(text.charAt(i2)) << 4) | alph.indexOf(text.charAt(i2 + 1)));
        }
        byte[] bytes = bytestream.toByteArray();
        int startlen = bytes.length;
        int xorkeylen = xorkey.length();
        // Cycles the key over the bytes by index modulo the key length.
        for (int i3 = 0; i3 < startlen; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ xorkey.charAt(i3 % xorkeylen));
        }
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * XORs each short in the slice with key, narrowing to char.
     */
    public static String fromShortsXor(short[] a, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (a[off + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * XORs 255 with the static field of the imported class.
     */
    public static int constantValue() {
        return 255 ^ _u6e1u6e6u6e8u6e8._ۤ۟ۨ;
    }
}
