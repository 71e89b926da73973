/*
 * Static helpers that turn encoded input into Strings. decode reads hex pairs into bytes and XORs
 * each byte with a digit string built from Math.random. decodeShorts XORs a slice of shorts with
 * one key, one char per short. xorConstant mixes 0x29f with XorShortCodec.base.
 */
package com.c.ui.arch;

import com.calnodor.xor.XorShortCodec;

import java.io.ByteArrayOutputStream;

public class ArchHexStrings {

    /**
     * Hex Char → Byte → String
     */
    public static String decode(String s) {
        int index = 0;
        String h = "";
        String value = "";
        // h: hex digits 0..e, value: random digits
        for (int i = 0; i < 15; i++) {
            h = new StringBuffer().append(h).append(Integer.toHexString(i)).toString();
            value = new StringBuffer().append(value).append((int) (Math.random() * 10) ^ i).toString();
        }
        // never ends: h is never empty
        while (h.length() > 0) {
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // The high character gives the top four bits: "3b" yields 3 << 4 | 11 = 59. The input
            // must have even length, or charAt(i + 1) throws.
            b.write(h.indexOf(s.charAt(i)) << 4 | h.indexOf(s.charAt(i + 1)));
        }
        byte[] d = b.toByteArray();
        int i5 = d.length;
        int l = value.length();
        for (; index < i5; index++) {
            // value holds between 15 and 30 characters, since each loop pass appends the decimal
            // form of a number from 0 to 15, so index % l never divides by zero.
            d[index] ^= value.charAt(index % l);
        }
        // Bytes become chars with the platform default charset.
        return new String(d);
    }

    public static int hashOf(final Object object) {
        // Throws NullPointerException when object is null.
        return object.hashCode();
    }

    public static int xorConstant() {
        // The result depends on XorShortCodec.base at call time.
        return 0x29f ^ XorShortCodec.base;
    }

    public static String decodeShorts(final short[] source, final int offset, final int length, final int key) {
        final StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // One output char per short: 0x57 ^ 0x02 = 0x55, 'U'. source must hold at least offset
            // + length elements.
            b.append((char) (source[offset + i] ^ key));
        }
        return b.toString();
    }

    public static int seed = 0x75;

}
