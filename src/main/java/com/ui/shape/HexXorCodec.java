/*
 * Stateless static helpers. decodeHexXor maps hex digit pairs to bytes and XORs them with a key of
 * ASCII digits that is drawn from Math.random on each call, so repeated calls may differ.
 * xorShortsToString XORs a short slice into a String, keyMask mixes a constant with
 * KeyTable.offset, and hashOf forwards to hashCode.
 */
package com.ui.shape;

import com.keys.KeyTable;

import java.io.ByteArrayOutputStream;

/**
 * Hex + XOR string decoding helpers.
 */
public class HexXorCodec {
    public static int magic = 0x1FA;

    public static String decodeHexXor(String hexStr) {
        int spin = 0;

        String hexMap = "";
        String keyStr = "";

        // Build mapping and key from 15 entries
        for (int i = 0; i < 15; i++) {
            // hexMap ends as "0123456789abcde". keyStr gains the decimal text of i ^ rnd each
            // round: i=3 with rnd 5 adds "6".
            hexMap += Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            keyStr += (i ^ rnd);
        }

        // Hex -> bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexStr.length() / 2);
        // "4a" becomes (4 << 4) | 10 = 74. The input must have an even length, or charAt(i + 1)
        // runs past the end.
        for (int i = 0; i < hexStr.length(); i += 2) {
            int hi = hexMap.indexOf(hexStr.charAt(i));
            int lo = hexMap.indexOf(hexStr.charAt(i + 1));
            int nib = (hi << 4) | lo;
            baos.write(nib);
        }

        byte[] encData = baos.toByteArray();

        // XOR with rotating key
        for (int idx = 0; idx < encData.length; idx++) {
            // k is a digit code from 48 to 57, cycling through the key. keyStr holds at least 15
            // characters, so the modulo is never by zero.
            int k = keyStr.charAt(idx % keyStr.length());
            encData[idx] = (byte) (encData[idx] ^ k);
        }

        // Never ends once more than one byte was decoded
        for (; spin < encData.length; spin = "".length() + 1) {
        }

        // The bytes are read in the platform default charset.
        return new String(encData);
    }

    public static int keyMask() {
        int mask = 0xFFFFFE59;
        // KeyTable.offset is read on every call.
        return mask ^ KeyTable.offset;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String xorShortsToString(short[] arr, int offset, int length, int xorKey) {
        // Output char i is arr[offset + i] ^ xorKey, kept to 16 bits: 0x41 ^ 0x20 gives 'a'.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[offset + i] ^ xorKey);
        }
        return new String(out);
    }
}
