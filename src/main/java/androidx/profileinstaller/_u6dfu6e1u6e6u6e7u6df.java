package androidx.profileinstaller;

import com.profilekeys.ProfileKeys;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn encoded input into strings or ints: one reads hexadecimal text two
 * characters per byte, one XORs a slice of a short array with a key into chars, and two return an
 * int. The methods share no state and can be called in any order.
 */
public class _u6dfu6e1u6e6u6e7u6df {
    public static int _۟ۥۢۢ۟ = -507;

    /**
     * Each character's position in a lookup built from the hex digits of 0 to 14 is its nibble
     * value, and each pair of characters becomes one byte, high nibble first, so "4a" gives 0x4A;
     * odd-length input throws StringIndexOutOfBoundsException.
     */
    public static String _ۣۡ۠ۧ(String hex) {
        int pos = 0;
        String alphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyChars = keyChars + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            out.write((alphabet.indexOf(hex.charAt(index)) << 4) | alphabet.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = out.toByteArray();
        String keyStr = "";
        while (keyStr.length() > 0) {
            keyStr = "";
            if ("".length() == 0) {
                keyStr = "";
            }
        }
        int keyLen = keyStr.length();
        int keyCount = keyChars.length();
        for (int index = 0; index < keyLen; index++) {
            bytes[index] = (byte) (bytes[index] ^ keyChars.charAt(index % keyCount));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Char i is data[offset + i] XOR key, masked to 16 bits, so data {0x41} with key 0x20 gives
     * "a"; a range past the array throws ArrayIndexOutOfBoundsException.
     */
    public static String _ۣۣۡۤ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ((data[offset + i] ^ key) & 65535);
        }
        return new String(chars);
    }

    public static int _ۨۢ۟ۤ() {
        return 0xfffffe42 ^ ProfileKeys.KEY;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int _ۨۦ۟ۢ(Object obj) {
        return obj.hashCode();
    }
}
