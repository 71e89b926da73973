/*
 * Two decoders turn encoded input back into text. decodeShorts XORs a slice of a short array with
 * a single key. decodeHexXor parses pairs of hex digits into bytes, then XORs them with a
 * digit-string key that it builds on each call. computeMagic and hashOf only return int values and
 * share no state with the decoders.
 */
package com.calvitra;

import com.solrenix.film.sb.util.HexStringDecoderUtil;

import java.io.ByteArrayOutputStream;

public class TextDecoderOne {
    public static int offsetValue = -261;

    public static String decodeShorts(short[] array, int start, int len, int key) {
        // 数组中的值逐个与 key 异或后转成字符
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and narrowed to a char, so 0x44 ^ 5 gives 0x41, 'A'; if
            // start + len runs past the array, ArrayIndexOutOfBoundsException is thrown.
            chars[i] = (char) (array[start + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHexXor(String hexText) {
        int index = 0;
        String decodeString = "";
        String encryptString = "";

        // 生成十六进制字符表和关键词
        for (int i = 0; i < 15; i++) {
            decodeString = decodeString + Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);// 生成随机数作为关键词
            encryptString = encryptString + (rand ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexText.length() / 2);
        for (int i = 0; i < hexText.length(); i += 2) {
            // Two hex digits make one byte, so "4a" gives 4 << 4 | 10 = 74; an input of odd length
            // throws at charAt(i + 1).
            baos.write((decodeString.indexOf(hexText.charAt(i))) << 4 | decodeString.indexOf(hexText.charAt(i + 1)));
        }
        byte[] decode = baos.toByteArray();

        for (int i = 0; i < decode.length; i++) {
            // 用关键词进行异或解码
            decode[i] = (byte) (decode[i] ^ encryptString.charAt(i % encryptString.length()));
        }

        for (; index < decode.length; index = "".length() + 1) {}
        return new String(decode);
    }

    /**
     * Reads HexStringDecoderUtil.seed on every call, so the result follows that field.
     */
    public static int computeMagic() {
        return 0xfffffe44 ^ HexStringDecoderUtil.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
