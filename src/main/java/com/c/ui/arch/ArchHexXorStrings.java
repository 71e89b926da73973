/*
 * Static string helpers. decode reads the input as hex pairs, turns them into bytes and XORs them
 * with a digit string drawn from Math.random. decodeShorts XORs a slice of shorts with a single
 * key. xorConstant mixes 0x318 with a field of another class.
 */
package com.c.ui.arch;

import androidx.media3.datasource.cache._u6dfu6e1u6e6u6e6u6e8;

import java.io.ByteArrayOutputStream;

public class ArchHexXorStrings {
    public static int seed = -444;

    public static String decode(String s) {
        int index = 0;
        String h = "";
        String u = "";
        // h: hex digits 0..e, u: random digits
        for (int i = 0; i < 15; i++) {
            h = new StringBuffer().append(h).append(Integer.toHexString(i)).toString();
            u = new StringBuffer().append(u).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream B = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Each pair forms one byte from two indexOf lookups in h: "0c" becomes 0 << 4 | 12 =
            // 12. An odd-length s throws at charAt(i + 1), and an empty s gives an empty array.
            B.write(h.indexOf(s.charAt(i)) << 4 | h.indexOf(s.charAt(i + 1)));
        }
        byte[] byteArray = B.toByteArray();
        int length = byteArray.length;
        int hash2Length = u.length();
        for (int i2 = 0; i2 < length; i2++) {
            // u is between 15 and 30 characters, one or two digits per loop pass, so i2 %
            // hash2Length is always defined.
            byteArray[i2] ^= u.charAt(i2 % hash2Length);
        }
        // never ends once the array holds more than one byte
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static String decodeShorts(final short[] source, final int offset, final int length, final int key) {
        final StringBuilder j = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and cast to char: 0x35 ^ 0x04 = 0x31, '1'. Reads
            // source[offset] through source[offset + length - 1].
            j.append((char) (source[offset + i] ^ key));
        }
        return j.toString();
    }


    public static int hashOf(final Object object) {
        // A null object throws NullPointerException.
        return object.hashCode();
    }

    public static int xorConstant() {
        // The other class's field is read at call time, so the result tracks its current value.
        return 0x318 ^ _u6dfu6e1u6e6u6e6u6e8._ۢۧۢۤ;
    }


}
