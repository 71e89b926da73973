/*
 * Static helpers that rebuild text. decode parses table-character pairs into bytes, XORs them with
 * a digit string and builds a String with the platform charset. fromShorts XORs a slice of shorts
 * with one key. key mixes a constant with KeySeed's seed, and hashOf forwards to hashCode.
 */
package com.tooltip;

import com.keys.KeySeed;

import java.io.ByteArrayOutputStream;

// 字符串还原工具：十六进制串按 0-e 的字符表每两符还原为一个字节，
// 再与随机生成的数字串逐字节异或。
public class HexXorDecoder {

    public static int seed = -718;

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decode(String encoded) {
        int j = 0;
        int len = 15;
        String charset = "";
        String dec = "";
        int counter = 0;
        // The table is "0123456789abcde", and dec gets one or two digits per step, since a result
        // of 10 or more adds two characters.
        while (counter < len) {
            charset = charset + Integer.toHexString(counter);
            dec = dec + ((counter ^ (int) (Math.random() * 10.0D)));
            counter++;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        counter = 0;
        // Two characters per byte; for example "2b" becomes (2 << 4) | 11 = 43. An odd-length
        // input makes charAt(counter + 1) throw.
        while (counter < encoded.length()) {
            int hi = charset.indexOf(encoded.charAt(counter));
            int lo = charset.indexOf(encoded.charAt(counter + 1));
            bos.write(hi << 4 | lo);
            counter += 2;
        }
        byte[] data = bos.toByteArray();
        int dataLen = data.length;
        int decLen = dec.length();
        int i = 0;
        // Cycles through dec by i % decLen. With decLen 20, byte 23 uses character 3.
        while (i < dataLen) {
            data[i] = (byte) (data[i] ^ dec.charAt(i % decLen));
            i++;
        }
        // 仅当 data 不超过 1 字节时结束
        for (; j < data.length; j = "".length() + 1) {
        }
        return new String(data);
    }

    public static int key() {
        return 0x34d ^ KeySeed.seed;
    }

    /**
     * Each char is array[offset + i] XOR key. Length 0 returns an empty string, and a slice past
     * the array end throws.
     */
    public static String fromShorts(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (array[offset + i] ^ key);
            i++;
        }
        return new String(chars);
    }
}
