/*
 * Static helpers. mask XORs a constant with StringCodecC.seed, and hash returns hashCode, which
 * throws on null. decode maps a slice of a short table through XOR with one key, and decodeHex
 * reads hex pairs into bytes and XORs them with a key string.
 */
package com.ui;

import com.id3.StringCodecC;

import java.io.ByteArrayOutputStream;

public class XorCodec {
    public static int seed = -920;

    public static int mask() {
        return 0xfffffc49 ^ StringCodecC.seed;
    }

    public static int hash(Object value) {
        return value.hashCode();
    }

    /**
     * The output length equals length, and each char is table[offset + i] ^ key truncated to 16
     * bits; for example, 0x70 with key 0x10 gives 0x60.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (table[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String input) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            str2 = str2 + (i ^ ((int) (Math.random()*10)));
        }
        // Never terminates: str is non-empty here.
        while (str.length() > 0) {}
        ByteArrayOutputStream result = new ByteArrayOutputStream(input.length() / 2);

        // Bytes are built high digit first; for example, 7e gives (7 << 4) | 14 = 126. An
        // odd-length input makes charAt(i + 1) throw.
        for (int i = 0; i < input.length(); i += 2) {
            int high = str.indexOf(input.charAt(i));
            int low = str.indexOf(input.charAt(i + 1));
            result.write((high << 4) | low);
        }

        byte[] array = result.toByteArray();
        String xorKey = str2;
        int n = array.length;
        int m = xorKey.length();
        for (int j = 0; j < n; j++) {
            array[j] = (byte) (array[j] ^ xorKey.charAt(j % m));
        }
        return new String(array);
    }

}
