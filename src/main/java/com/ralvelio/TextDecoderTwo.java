/*
 * Holds the same kinds of helpers. decodeShorts XORs a short-array slice with one key.
 * decodeHexXor turns hex pairs into bytes and XORs them with a per-call key of decimal digits.
 * computeMagic XORs 521 with an external static field. hashOf returns the object's hash and throws
 * NullPointerException on null.
 */
package com.ralvelio;

import com.net.consts.HttpHexXorStrings;

import java.io.ByteArrayOutputStream;

public class TextDecoderTwo {
    public static int offsetTwo = -679;

    public static String decodeShorts(short[] array, int start, int len, int key) {
        // 数组中的值逐个与 key 异或后转成字符
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (array[start + i] ^ key);
        }
        return new String(result);
    }

    public static int computeMagic() {
        // Reads HttpHexXorStrings.offset on every call, so the result follows that field.
        return 521 ^ HttpHexXorStrings.offset;
    }

    public static String decodeHexXor(String enStr) {
        int index = 0;
        String decodeString = "";
        String encryptString = "";

        // 生成十六进制字符表和关键词
        for (int i = 0; i < 15; i++) {
            decodeString = decodeString + Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);// 生成随机数作为关键词
            // rand is 0 to 9 and i is 0 to 14, so rand ^ i lies between 0 and 15 and adds one or
            // two digit characters to the key.
            encryptString = encryptString + (rand ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(enStr.length() / 2);
        for (int i = 0; i < enStr.length(); i += 2) {
            baos.write((decodeString.indexOf(enStr.charAt(i))) << 4 | decodeString.indexOf(enStr.charAt(i + 1)));
        }

        byte[] decode = baos.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        int count = s.length();

        // 用关键词进行异或解码
        for (int i = 0; i < count; i++) {
            // Each byte is XORed with the character code of a key digit, '0' to '9', and the key
            // index wraps through i % length.
            decode[i] = (byte) (decode[i] ^ encryptString.charAt(i % encryptString.length()));
        }

        for (; index < decode.length; index = "".length() + 1) {}
        return new String(decode);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
