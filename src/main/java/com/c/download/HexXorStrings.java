/*
 * Static string helpers. decode reads hex character pairs as bytes and XORs them with a digit
 * string drawn from Math.random. decodeShorts turns a slice of shorts into chars with one XOR key.
 * xorConstant mixes a fixed int with SeedHolder.seed.
 */
package com.c.download;

import com.seeds.SeedHolder;

import java.io.ByteArrayOutputStream;

public class HexXorStrings {

    public static String decode(String s) {
        int index = 0;
        String h = "";
        String g = "";
        // h: hex digits 0..e, g: random digits
        for (int i = 0; i < 15; i++) {
            h = new StringBuffer().append(h).append(Integer.toHexString(i)).toString();
            g = new StringBuffer().append(g).append((int) (Math.random() * 10) ^ i).toString();
        }
        // never ends: h is never empty
        while (h.length() > 0) {
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // indexOf in h gives each character's nibble, high one first: "2f" has 'f' outside h,
            // so indexOf returns -1 and write keeps only the low eight bits of the combined int.
            // Odd-length input throws at charAt(i + 1).
            baos.write(h.indexOf(s.charAt(i)) << 4 | h.indexOf(s.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        int dataLength = data.length;
        int gLength = g.length();
        for (; index < dataLength; index++) {
            // g is 15 to 30 characters long, because each of its 15 passes appends a one- or
            // two-digit number, so index % gLength is always defined.
            data[index] ^= g.charAt(index % gLength);
        }
        return new String(data);
    }

    public static String decodeShorts(final short[] source, final int offset, final int length, final int h) {
        final StringBuilder j = new StringBuilder(length);
        for (int sourceIterator = 0; sourceIterator < length; ) {
            // Example: short 0x61 with h = 0x01 yields char 0x60, '`'. A negative key or short
            // keeps only the low 16 bits after the cast.
            j.append((char) (source[offset + sourceIterator] ^ h));
            sourceIterator++;
        }
        return j.toString();
    }

    public static int xorConstant() {
        // SeedHolder.seed is read on every call, not captured once.
        return 0x32e ^ SeedHolder.seed;
    }

    public static int hashOf(Object object) {
        // A null object makes this throw NullPointerException.
        return object.hashCode();
    }

    public static int seed = -162;
}
