/*
 * Static helpers. mask XORs a constant with Flags.flag, and hash returns hashCode, which throws on
 * null. decode builds text from a slice of a short table XORed with one key, and decodeText reads
 * hex pairs into bytes and XORs them with a key string cycled by index.
 */
package com.ui;

import com.flags.Flags;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int seed = -645;

    public static int mask() {
        return 0xfffffe48 ^ Flags.flag;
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

        // Two hex digits make one byte, high digit first; for example, 3c gives (3 << 4) | 12 =
        // 60. The input needs an even length, or charAt(i + 1) throws.
        for (int i = 0; i < s.length(); i += 2) {
            int high = str.indexOf(s.charAt(i)); // 高4位
            int low = str.indexOf(s.charAt(i + 1)); // 低4位
            result.write((high << 4) |low);
        }

        byte[] array = result.toByteArray(); // 转换为byte[]
        String xorKey = str2; // XOR密钥

        int n = array.length;
        int m = xorKey.length();
        for (int j = 0; j < n; j++) {
            array[j] = (byte) (array[j] ^ xorKey.charAt(j % m));
        }

        // Spins forever once the array holds two or more bytes.
        for (int i = 0; i < array.length; i = "".length() + 1) {}
        return new String(array);
    }

    /**
     * Each char is table[offset + i] XOR key, kept to 16 bits; for example, 0x41 with key 2 gives
     * 0x43. The slice must lie inside the table.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (table[offset + i] ^ key);
        }
        return new String(chars);
    }
}
