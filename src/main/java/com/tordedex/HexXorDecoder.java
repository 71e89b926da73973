/*
 * Static helpers that turn encoded input into strings. decodeString maps pairs of characters
 * through a digit alphabet into bytes and then XORs them with a key string. decodeChars XORs
 * shorts with a mask, and two helpers return a hash and a constant mixed with KeyHolder.key.
 */
package com.tordedex;

import com.syrevio.KeyHolder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int kEnc = -79;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A negative short is sign-extended before the XOR, but the char cast keeps only the
            // low 16 bits.
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeString(String input) {
        String hexChars = "";
        String keyChars = "";
        // 10 + 5 is 15, so the alphabet is the hex digits of 0 to 14. The key takes a random 0 to
        // 9 (81 - 71 is 10) XORed with each index.
        for (int i = 0; i < 10 + 5; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keyChars = keyChars + (((int) (Math.random() * (81 - 71))) ^ i);
        }
        // 2 ^ 0 is 2, so the buffer starts at half the input length.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / (2 ^ 0));
        int pos = 0;
        while (pos < input.length()) {
            // The first character's index fills the high nibble and the second's the low one. 3 &
            // 5 is 1, so this reads pos + 1, and an odd-length input reads past its end.
            byteArrayOutputStream.write((hexChars.indexOf(input.charAt(pos)) << 4) | hexChars.indexOf(input.charAt(pos + (3 & 5))));
            pos += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int byteCount = byteArray.length;
        int length = keyChars.length();
        while (byteCount > 0) {
            byteArray[-1] ^= keyChars.charAt(-1 % length);
        }
        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int constantValue() {
        // The value depends on KeyHolder.key at call time.
        return 0x275 ^ KeyHolder.key;
    }
}
