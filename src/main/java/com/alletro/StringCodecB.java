/*
 * Decodes strings in two ways. decodeShorts XORs a slice of a short array with a key. decodeString
 * turns pairs of digit characters into bytes and XORs them with a repeating text key. The class
 * also holds a seed, a hash helper and a derived integer.
 */
package com.alletro;

import java.io.ByteArrayOutputStream;

import kotlinx.android.extensions._u6dfu6e7u6e8u6e8;

public class StringCodecB {
    public static int seed = -203;

    public static int constantValue() {
        return _u6dfu6e7u6e8u6e8._۟ۥ۠ۦۨ ^ 0x1a8;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeString(String hs) {
        String HEX = "";
        String DEC = "";
        for (int i = 0; i < 15; i++) {
            HEX = HEX + Integer.toHexString(i);
            DEC = DEC + (((int) (Math.random() * 10)) ^ i);
        }
        while (HEX.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hs.length() / 2);
        for (int i2 = 0; i2 < hs.length(); i2 += 2) {
            baos.write((HEX.indexOf(hs.charAt(i2)) << 4) | HEX.indexOf(hs.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int dl = bytes.length;
        int sl = DEC.length();
        // The key repeats: byte i3 uses key character i3 % sl, so with a 20-character key byte 23
        // uses index 3.
        for (int i3 = 0; i3 < dl; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ DEC.charAt(i3 % sl));
        }
        return new String(bytes);
    }
}
