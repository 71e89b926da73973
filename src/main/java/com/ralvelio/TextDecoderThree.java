/*
 * Offers two text decoders. decodeShorts XORs a slice of a short array with one key. decodeHexXor
 * parses hex pairs into bytes and XORs them with a key string built on each call. computeMagic
 * XORs a constant with a static field of another class.
 */
package com.ralvelio;

import com.google.android.gms.cast.framework.media._u6e1u6e2u6e5u6e8;

import java.io.ByteArrayOutputStream;

public class TextDecoderThree {
    public static int offsetThree = -626;

    public static String decodeShorts(short[] array, int start, int len, int key) {
        // 数组中的值逐个与 key 异或后转成字符
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (array[start + i] ^ key);
        }
        return new String(result);
    }

    public static int computeMagic() {
        return 0xfffffd04 ^ _u6e1u6e2u6e5u6e8._ۣ۠ۢۢ;
    }

    public static String decodeHexXor(String enStr) {
        String hexDigits = "";
        String secretKey = "";

        // 生成十六进制字符表和关键词
        for(int i=0;i<15;i++){
            hexDigits = hexDigits+Integer.toHexString(i);
            int rand= (int)(Math.random()*10);// 生成随机数作为关键词
            // Each step appends rand ^ i as decimal text, and rand runs from 0 to 9, so a step
            // adds one or two digits; for example rand 3 and i 12 give "15". The key ends up 15 to
            // 30 characters long.
            secretKey = secretKey +(rand ^ i);
        }
        while (hexDigits.length()>0){}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(enStr.length() / 2);
        for (int i = 0; i < enStr.length(); i += 2) {
            baos.write((hexDigits.indexOf(enStr.charAt(i))) << 4 | hexDigits.indexOf(enStr.charAt(i + 1)));
        }

        byte[] decode = baos.toByteArray();

        for (int i = 0; i < decode.length; i++) {
            // 用关键字进行异或解码
            decode[i] = (byte) (decode[i] ^ secretKey.charAt(i % secretKey.length()));
        }
        String result = new String(decode);
        return result;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
