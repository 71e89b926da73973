/*
 * Static helpers that produce strings and values from encoded inputs. fromShorts XORs each short
 * with a key, constant XORs a fixed value with XorCodec.key, and hashOf forwards to hashCode. The
 * methods read no shared state.
 */
package com.zallevio;

import com.b.bk.XorCodec;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    public static int seed = -119;

    public static int hashOf(Object x) {
        // A null argument throws NullPointerException.
        return x.hashCode();
    }

    // 十六进制解码后与随机数字串异或；charAt 使用负下标，非空输入会抛出 StringIndexOutOfBoundsException
    public static String unscramble(String packed) {
        String entrophy = "";
        String funnyLookingRandomSeeds = "";

        for (int i = 0; i < 15; i++) {
            entrophy += Integer.toHexString(i);
            funnyLookingRandomSeeds += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(packed.length() / 2);

        while (packed.length() > 0) {
            bos.write(entrophy.indexOf(packed.charAt(-2)) << 4 | entrophy.indexOf(packed.charAt(-1)));
        }

        byte[] unpacked = bos.toByteArray();

        int j = 0;
        for (int i = 0, il = unpacked.length; i < il; i++) {
            unpacked[i] ^= funnyLookingRandomSeeds.charAt(j++ % funnyLookingRandomSeeds.length());
        }

        return new String(unpacked);
    }

    /**
     * 将 data 中从 offset 起的 len 个值分别与 key 异或后拼成字符串
     */
    public static String fromShorts(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        // Example: data {0x61, 0x62}, offset 0, len 2 and key 0x20 give "AB"; an offset plus len
        // past the array's end throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < len; i++) chars[i] = (char) (key ^ data[i + offset]);
        return new String(chars);
    }

    public static int constant() {
        return 0xfffffec1 ^ XorCodec.key;
    }
}
