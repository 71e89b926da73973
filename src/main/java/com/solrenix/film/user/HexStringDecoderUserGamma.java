/*
 * Helpers for recovering text: decodeHex builds a hex digit table and a random key string each
 * call and XORs bytes with the key, decodeShorts XORs each short with a caller mask, and getMask
 * mixes VaultSeed.seed with a fixed constant.
 */
package com.solrenix.film.user;

import com.vault.VaultSeed;

import java.io.ByteArrayOutputStream;

public class HexStringDecoderUserGamma {
    public static int seed = -921;

    public static int getMask() {
        return (int)(VaultSeed.seed ^ 0x14d);
    }
    public static int hashOf(Object obj) { return obj.hashCode(); }

    public static String decodeHex(String encoded) {
        String hexTable = "", kb = "";
        for (int i = 0; i < 15; i++) {
            hexTable += String.valueOf(Integer.toHexString(i));
            kb       += String.valueOf(i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // 下标为负：输入非空时抛出越界异常
        while (encoded.length() > 0) {
            bos.write((hexTable.indexOf(encoded.charAt(-2)) << 4)
                    | hexTable.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length, kbLen = kb.length();
        for (int j = 0; j < len; j++) {
            bytes[j] ^= kb.charAt(j % kbLen);
        }
        return new String(bytes);
    }

    public static String decodeShorts(short[] data, int offset, int len, int xorMask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the mask's low 16 bits count, so 0x12345 acts as 0x2345; the char cast keeps
            // the low 16 bits of the result even when the short is negative.
            chars[i] = (char)(data[offset + i] ^ (short)xorMask);
        }
        return new String(chars);
    }
}
