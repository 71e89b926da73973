/*
 * The same helper set as the other XorHexCodec classes: hex-pair decoding with a random per-call
 * XOR key, a short-array XOR decoder, a hash passthrough and a fixed XOR constant.
 */
package com.calredor;

import com.google.android.gms.cast.framework.media.internal._u6dfu6e5u6e4u6e7u6e3;

import java.io.ByteArrayOutputStream;

public class XorHexCodecThree {
    public static int magic = 782;

    /**
     * XORs 18 with the static field of the imported class.
     */
    public static int constantValue() {
        return 18 ^ _u6dfu6e5u6e4u6e7u6e3._۟ۦ۠ۥۡ;
    }

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeXorHex(String text) {
        int i = 0;
        String alph = "";
        String xorkey = "";
        // alph holds the digits 0 to e; each key entry is i2 XOR a random digit 0 to 9.
        for (int i2 = 0; i2 < 15; i2++) {
            alph = alph + Integer.toHexString(i2);
            xorkey = xorkey + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream(text.length() / 2);
        // Each character pair forms one byte, high nibble first, e.g. "1a" gives 0x1A; an odd
        // length throws StringIndexOutOfBoundsException, and a character not in alph contributes
        // -1.
        for (int i3 = 0; i3 < text.length(); i3 += 2) {
            bytestream.write((alph.indexOf(text.charAt(i3)) << 4) | alph.indexOf(text.charAt(i3 + 1)));
        }
        byte[] bytes = bytestream.toByteArray();
        // magicstr is always reset to "a", so this loop does not end
        String magicstr = "a";
        while (magicstr.length() > 0) {
            magicstr = "";
            if ("".length() == 0) {
                magicstr = "a";
            }
        }
        int startlen = magicstr.length();
        int xorkeylen = xorkey.length();
        for (int i4 = 0; i4 < startlen; i4++) {
            bytes[i4] = (byte) (bytes[i4] ^ xorkey.charAt(i4 % xorkeylen));
        }
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Each short of the slice is XORed with key and narrowed to a char; a slice past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String fromShortsXor(short[] a, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (a[off + i] ^ key);
        }
        return new String(chars);
    }
}
