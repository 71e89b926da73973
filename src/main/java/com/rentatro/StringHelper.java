package com.rentatro;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.protocol.async._u6dfu6e0u6e7u6e0u6e3;

public class StringHelper {
    public static int seed = -185;

    // Obfuscated string decoder
    public static String fromShorts(short[] encoded, int offset, int length, int addend) {
        // Each output char is encoded[offset + i] XOR addend, e.g. 0x43 ^ 0x02 gives 0x41, 'A'.
        // Length 0 gives an empty string.
        char[] result = new char[length];
        int addend2 = addend;
        for (int i = 0; i < length; i++) {
            // addend2 only carries the current short; the key stays addend for every char.
            addend2 = encoded[offset + i];
            result[i] = (char)(addend2 ^ addend);
        }
        return new String(result);
    }

    // Simple XOR cipher with hex string
    public static String decodeXor(String encoded) {
        // Generate hex string
        StringBuffer buffer = new StringBuffer();
        StringBuffer value = new StringBuffer();
        // The dictionary holds the fifteen digits 0 to e; each key entry is i XOR a random digit 0
        // to 9, so the key differs on every call.
        for (int i = 0; i < 15; i++) {
            buffer.append(Integer.toHexString(i));
            value.append(i ^ (int)(Math.random() * 10));
        }

        // Parse encoded string using hex dictionaries
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each character pair becomes one byte, high index times 16 plus low index, e.g. "3a"
        // gives 58. Odd-length input throws at the second charAt.
        for (int position = 0; position < encoded.length(); position += 2) {
            outputStream.write(
                    buffer.indexOf("" + encoded.charAt(position)) << 4 |
                    buffer.indexOf("" + encoded.charAt(position + 1))
            );
        }

        // XOR with the generated key; fails at index -1 whenever bytes were decoded
        byte[] decodedBytes = outputStream.toByteArray();
        int keyLength = value.length();
        byte[] outputBytes = decodedBytes;
        int outputLength = outputBytes.length;
        while (outputLength > 0) {
            outputBytes[-1] ^= value.charAt(-1 % keyLength);
        }

        // Never ends once two or more bytes were decoded
        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
        }

        return new String(decodedBytes);
    }

    public static int hashOf(Object key) {
        // Throws NullPointerException when key is null.
        return key.hashCode();
    }

    public static int mask() {
        return _u6dfu6e0u6e7u6e0u6e3._ۣۨۨۨ ^ 0xfffffea1;
    }
}
