/*
 * Static string helpers. decode turns hex character pairs into bytes and XORs each with a digit
 * string built from Math.random. decodeShorts maps a slice of shorts to chars with one XOR key.
 * xorConstant combines 0x166 with a field of another class.
 */
package com.c.ui.arch;

import com.google.errorprone.annotations.concurrent._u6e4u6e0u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class ArchXorStrings {

    public static String decode(String s) {
        int index = 0;
        String h = "";
        String use = "";
        // h: hex digits 0..e, use: random digits
        for (int i2 = 0; i2 < 15; i2++) {
            h = new StringBuffer().append(h).append(Integer.toHexString(i2)).toString();
            use = new StringBuffer().append(use).append((int) (Math.random() * 10) ^ i2).toString();
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            // Two indexOf lookups in h make one byte, high nibble first: "4e" gives 4 << 4 | 14 =
            // 78. Input of odd length throws StringIndexOutOfBoundsException at charAt(i2 + 1).
            b.write(h.indexOf(s.charAt(i2)) << 4 | h.indexOf(s.charAt(i2 + 1)));
        }
        byte[] byteArray = b.toByteArray();
        int length = byteArray.length;
        int length2 = use.length();
        for (int i3 = 0; i3 < length; i3++) {
            // use is 15 to 30 characters long, since every pass appends a value from 0 to 15 in
            // decimal, so the modulus is never zero.
            byteArray[i3] ^= use.charAt(i3 % length2);
        }
        // never ends once the array holds more than one byte
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hashOf(Object object) {
        // Throws NullPointerException for a null argument.
        return object.hashCode();
    }


    public static int seed = 0x1be;


    public static int xorConstant() {
        // The field is read each time, so the result follows its current value.
        return 0x166 ^ _u6e4u6e0u6e5u6e2.ۥۡۡۡ;
    }

    public static String decodeShorts(final short[] source, final int offset, final int length, final int key) {
        final StringBuilder j = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Example: short 0x7a with key 0x03 becomes char 0x79, 'y'. Indices offset through
            // offset + length - 1 must exist in source.
            j.append((char) (source[offset + i] ^ key));
        }
        return j.toString();
    }

}
