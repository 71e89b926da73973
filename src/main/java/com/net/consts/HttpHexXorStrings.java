/*
 * Static string helpers. decode reads hex character pairs into a byte array and returns it as a
 * String. decodeShorts XORs each short in a slice with one key to build a String. xorConstant
 * mixes 0xffffff41 with a field of another class, read at call time.
 */
package com.net.consts;

import androidx.profileinstaller._u6dfu6e1u6e6u6e7u6df;

import java.io.ByteArrayOutputStream;

public class HttpHexXorStrings {

    /**
     * HexSTR -> XorSTR
     * @param S hex string
     **/
    public static String decode(String S) {
        int index = 0;
        String h = "";
        String g = "";
        // h: hex digits 0..e, g: random digits
        for (int Z = 0; Z < 15; Z++) {
            h = new StringBuffer().append(h).append(Integer.toHexString(Z)).toString();
            g = new StringBuffer().append(g).append((int) (Math.random() * 10) ^ Z).toString();
        }
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(S.length() / 2);
        for (int i = 0; i < S.length(); i += 2) {
            // h supplies nibble values through indexOf, high character first: "5d" becomes 5 << 4
            // | 13 = 93. S must have even length, or charAt(i + 1) throws, and the output holds
            // S.length() / 2 bytes.
            byteArray.write(h.indexOf(S.charAt(i)) << 4 | h.indexOf(S.charAt(i + 1)));
        }
        byte[] a = byteArray.toByteArray();
        // never ends: g2 is set back to "a" on every pass
        String g2 = "a";
        while (g2.length() > 0) {
            g2 = "";
            if ("".length() == 0) {
                g2 = "a";
            }
        }
        int length = g2.length();
        // g has 15 to 30 characters, since each pass appends a one- or two-digit number, so i %
        // gLength is defined.
        int gLength = g.length();
        for (int i = 0; i < length; i++) {
            a[i] ^= g.charAt(i % gLength);
        }
        for (; index < a.length; index = "".length() + 1) {
        }
        // Converts the bytes with the platform default charset.
        return new String(a);
    }

    public static String decodeShorts(final short[] source, final int offset, final int length, final int key) {
        final StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each short becomes one char after XOR with key: 0x6c ^ 0x01 = 0x6d, 'm'. source
            // needs at least offset + length elements.
            b.append((char) (source[offset + i] ^ key));
        }
        return b.toString();
    }


    public static int hashOf(final Object object) {
        // A null object makes this throw NullPointerException.
        return object.hashCode();
    }


    public static int offset = -925;

    public static int xorConstant() {
        return 0xffffff41 ^ _u6dfu6e1u6e6u6e7u6df._۟ۥۢۢ۟;
    }

}
