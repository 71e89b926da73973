package androidx.profileinstaller;

import com.charkeys.CharKeys;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers with no shared state: one decodes hexadecimal text into bytes and XORs them with
 * a repeating key, one XORs a slice of shorts into chars, and two return an int from a constant
 * XORed with another class's key field or from an object's hash code.
 */
public class _u6dfu6e1u6e8u6e0u6e5 {
    public static int _ۤۢ۠ = -751;

    public static int _۟ۤۢۡ() {
        return 0x372 ^ CharKeys.KEY;
    }

    /**
     * Output char i is the short at offset + i XORed with key and kept to its low 16 bits; with
     * key 0 the shorts pass through unchanged, and a negative length throws
     * NegativeArraySizeException.
     */
    public static String _ۣۧ۠ۧ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ((data[offset + i] ^ key) & 65535);
        }
        return new String(chars);
    }

    public static String _ۣۣۧۤ(String hex) {
        String alphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyChars = keyChars + (((int) (Math.random() * 10.0d)) ^ i);
        }
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            // Two input characters make one byte, the first shifted into the high nibble, so "7f"
            // pairs 7 with the index of f.
            out.write((alphabet.indexOf(hex.charAt(index)) << 4) | alphabet.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = out.toByteArray();
        int byteCount = bytes.length;
        int keyCount = keyChars.length();
        // The key repeats: byte i uses key character i modulo the key length.
        for (int index = 0; index < byteCount; index++) {
            bytes[index] = (byte) (bytes[index] ^ keyChars.charAt(index % keyCount));
        }
        return new String(bytes);
    }

    public static int _ۨۡۨۤ(Object obj) {
        return obj.hashCode();
    }
}
