/*
 * Static helpers. mask XORs a constant with Constants.flag, and hash returns hashCode, which
 * throws NullPointerException on null. decode turns a slice of a short table into text with a
 * single XOR key, and decodeText reads a hex string into bytes before XORing them with a key
 * string.
 */
package com.tormerix;

import com.constants.Constants;

import java.io.ByteArrayOutputStream;

public class ItemUtils {

    public static int seed = -538;

    public static int mask() {
        return 0x1de ^ Constants.flag;
    }

    public static int hash(Object value) {
        return value.hashCode();
    }

    public static String decodeText(String s) {
        // 生成密钥和替换表
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            str2 = str2 + (i ^ ((int) (Math.random()*10)));
        }

        // 将数据转换为byte[]
        ByteArrayOutputStream result = new ByteArrayOutputStream(s.length() / 2);

        // Each pair of hex digits becomes one byte, high digit first; for example, 4a gives (4 <<
        // 4) | 10 = 74. An odd-length s makes charAt(i + 1) throw.
        for (int i = 0; i < s.length(); i += 2) {
            int high = str.indexOf(s.charAt(i)); // 高4位
            int low = str.indexOf(s.charAt(i + 1)); // 低4位
            result.write((high << 4) |low);
        }

        byte[] array = result.toByteArray(); // 转换为byte[]
        String xorKey = str2; // XOR密钥

        // Never exits: str3 is set back to "a" on every pass.
        String str3 = "a";
        while (true) {
            if (str3.length() <= 0) {
                break;
            }
            str3 = "";
            if ("dfngh".length() == 5) {
                str3 = "a";
            }
        }
        int n = str3.length();

        int m = xorKey.length();
        for (int j = 0; j < n; j++) {
            array[j] = (byte) (array[j] ^ xorKey.charAt(j % m));
        }

        for (int i = 0; i < array.length; i = "".length() + 1) {}
        return new String(array);
    }

    /**
     * Each char is table[offset + i] XOR key, cut to 16 bits; for example, 0x61 with key 1 gives
     * 0x60. offset + length past the table's end throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (table[offset + i] ^ key);
        }
        return new String(chars);
    }
}
