/*
 * XOR-based string helpers. decodeChars XORs a slice of shorts with one seed; decode turns hex
 * pairs into bytes and XORs them with a per-call random digit key; getKey mixes a constant with
 * StringDecoderFour's seed.
 */
package com.quabetra;

import com.calnodor.StringDecoderFour;

import java.io.ByteArrayOutputStream;

public class StringDecoderOne
{

    public static int decoderSeed = 397;

    public static int getKey() {
        return 0x122 ^ StringDecoderFour.decoderSeed;
    }

    /**
     * Copies length shorts starting at offset, XORing each with seed before narrowing it to a
     * char.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char)(encodedChars[offset+i] ^ seed);
        return new String(chars);
    }

    public static String decode(String mode) {
        int key = 0;
        ByteArrayOutputStream byteArrayOutputStream;
        String s = "";
        String str = s;
        // s ends as the hex digits 0 through e; str gets fifteen numbers, each a position XORed
        // with a random 0–9.
        while (key < 15) {
            s = new StringBuffer(String.valueOf(s)).append(Integer.toHexString(key)).toString();
            str = new StringBuffer(String.valueOf(str)).append(key ^ ((int) (Math.random() * 10))).toString();
            key++;
        }
        byteArrayOutputStream = new ByteArrayOutputStream(mode.length() / 2);
        while (mode.length() > 0) {
            // Each byte packs the first character's alphabet index as the high nibble and the
            // second's as the low one.
            byteArrayOutputStream.write((s.indexOf(mode.charAt(-2)) << 4) | s.indexOf(mode.charAt(-1)));
        }
        byte[] bpe = byteArrayOutputStream.toByteArray();
        int key1 = str.length();
        int length = bpe.length;
        for (int i = 0; i < length; i++) {
            // The key repeats: byte i uses key character i modulo the key length, so with a
            // 17-character key byte 17 reuses character 0.
            bpe[i] = (byte)(bpe[i] ^ str.charAt(i % key1));
        }
        return new String(bpe);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }


}
