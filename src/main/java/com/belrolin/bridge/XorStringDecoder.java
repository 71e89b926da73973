/*
 * Static helpers that rebuild strings from encoded data. fromShorts XORs each short in a slice
 * with one key and keeps the result as a char. decode turns character pairs into bytes using each
 * character's position in a table, then builds the String with the platform charset. key combines
 * a fixed constant with CastCipher's static seed, and hashOf forwards to hashCode.
 */
package com.belrolin.bridge;

import com.solrenix.film.video.ui.cast.CastCipher;

import java.io.ByteArrayOutputStream;

// 字符串还原工具：short 数组逐位与 key 异或，或十六进制串与随机数字串异或。
public class XorStringDecoder {
    public static int seed = -657;

    /**
     * Reads array[offset] through array[offset + length - 1]. Length 0 returns an empty string,
     * and a slice running past the array end throws. Example: 0x61 XOR key 0x20 gives 0x41, the
     * char 'A'.
     */
    public static String fromShorts(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i = i + 1) {
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int key() {
        return 0x3dc ^ CastCipher.seed;
    }

    public static String decode(String encoded) {
        int j = 0;
        int len = 15;
        String charset = "";
        String dec = "";
        int counter = 0;
        // The table holds the hex digits of 0 to 14, so each character's index equals its hex
        // value. Example: the pair "4a" becomes (4 << 4) | 10 = 74.
        while (counter < len) {
            charset = charset + Integer.toHexString(counter);
            dec = dec + ((counter ^ (int) (Math.random() * 10.0D)));
            counter++;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        counter = 0;
        // Two characters are consumed per byte, so an odd-length input makes charAt(counter + 1)
        // throw StringIndexOutOfBoundsException.
        while (counter < encoded.length()) {
            int hi = charset.indexOf(encoded.charAt(counter));
            int lo = charset.indexOf(encoded.charAt(counter + 1));
            bos.write(hi << 4 | lo);
            counter += 2;
        }
        byte[] data = bos.toByteArray();
        // flag 每轮都被重新置为 "a"，此循环不会结束
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int flagLen = flag.length();
        int decLen = dec.length();
        int i = 0;
        while (i < flagLen) {
            data[i] = (byte) (data[i] ^ dec.charAt(i % decLen));
            i++;
        }
        // 仅当 data 不超过 1 字节时结束
        for (; j < data.length; j = "".length() + 1) {
        }
        return new String(data);
    }
}
