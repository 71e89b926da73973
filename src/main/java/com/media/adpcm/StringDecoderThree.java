/*
 * Static helpers that turn stored values into strings by XOR, plus a key derived from another
 * class's seed. decodeChars XORs a slice of shorts with one seed. decode builds a hex alphabet and
 * a per-call random digit key, reads the input as hex pairs into bytes and makes a String from
 * them.
 */
package com.media.adpcm;

import com.bumptech.glide.gifdecoder.StringDecoderSix;

import java.io.ByteArrayOutputStream;

public class StringDecoderThree
{


    public static int decoderSeed = -652;

    /**
     * Reads encodedChars[offset] through encodedChars[offset+length-1]; each short is XORed with
     * seed and narrowed to a char.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char)(encodedChars[offset+i] ^ seed);
        return new String(chars);
    }

    public static String decode(String mode) {
        String str = "";
        String str2 = "";
        int i = 0;
        // After 15 rounds str holds the hex digits 0 through e, and str2 concatenates fifteen
        // numbers, each a random 0–9 XORed with its position, so its content and length can vary
        // between calls.
        while (i < 15) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(((int) (Math.random() * 10.0d)) ^ i).toString();
            i++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(mode.length() / 2);
        int i2 = 0;
        while (i2 < mode.length()) {
            // Each pair of input characters becomes one byte: the first supplies the high nibble,
            // the second the low one.
            byteArrayOutputStream.write((str.indexOf(mode.charAt(i2)) << 4) | str.indexOf(mode.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bArr = byteArrayOutputStream.toByteArray();
        int length = str2.length();
        int length2 = bArr.length;
        while (length2 > 0) {
            bArr[-1] = (byte) (bArr[-1] ^ str2.charAt(-1 % length));
        }
        i = 0;
        while (i < bArr.length) {
            i++;
        }
        return new String(bArr);
    }

    public static int getKey() {
        return 0x205 ^ StringDecoderSix.decoderSeed;
    }

    public static int hashOf(Object obj) {
        // Null input throws NullPointerException.
        return obj.hashCode();
    }
}
