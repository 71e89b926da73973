/*
 * Static helpers that turn hex text, or arrays of shorts, into strings by XOR-ing them with a key,
 * plus an integer constant and a hash delegate.
 */
package com.selnorex.shape;

import com.support.KeyTable;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    static public int version = 751;

    public static String decode(String encoded) {
        String hexDigits = "";
        String key = "";
        int i;
        for (i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int)( Math.random()  * 10) );
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per byte, high nibble first, so "4a" gives (4 << 4) | 10 = 74;
        // input of odd length throws StringIndexOutOfBoundsException.
        for (i = 0; i < encoded.length(); i += 2) {
            output.write(((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1))));
        }
        byte[] bytes = output.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // The key repeats cyclically, with byte i XOR-ed against key character i mod keyLength.
        for (i = 0; i < length; i++) {
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {}
        // Bytes become text in the platform default charset.
        return new String(bytes);
    }

    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            // Requires offset + length within chars, otherwise ArrayIndexOutOfBoundsException; for
            // example 0x41 ^ 1 gives 0x40.
            output[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(output);
    }

    public static int constant() {
        return  ~ 654 ^ KeyTable.seed;
    }

    public static int hash(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

}
