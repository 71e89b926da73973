/*
 * Static decoding helpers. key XORs a constant with another class's static seed, decode parses hex
 * text into bytes and combines them with a generated key string, and decodeShorts XORs a slice of
 * a short array with an int key to build a string.
 */
package com.minozo;

import com.keysalt.SaltKeySource;

import java.io.ByteArrayOutputStream;

public class HexXorCodecV3 {

    public static int seed = -678;

    public static int key() {
        // The result changes whenever SaltKeySource.seed changes, because it is read on every
        // call.
        return 0x387 ^ SaltKeySource.seed;
    }

    public static String decode(String input) {
        String hexLetters = "";
        String password = "";
        for (int i = 0; i < 15; i++) {
            hexLetters = hexLetters + Integer.toHexString(i);
            password = password + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i = i + 2) {
            // Two input characters form one byte, high nibble first. Odd-length input throws
            // StringIndexOutOfBoundsException at charAt(i + 1).
            out.write(hexLetters.indexOf(input.charAt(i)) << 4 | hexLetters.indexOf(input.charAt(i + 1)));
        }

        byte[] dataBytes = out.toByteArray();

        // The marker is set back to "a" on every pass, so this loop never ends.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        int keySize = password.length();
        for (int i = 0; i < length; i++) {
            dataBytes[i] = (byte) (dataBytes[i] ^ ((int) password.charAt(i % keySize)));
        }

        for (int i = 0; i < dataBytes.length; i = "".length() + 1) {

        }

        return new String(dataBytes);
    }


    public static int hashOf(Object input) {
        return input.hashCode();
    }

    public static String decodeShorts(short[] encoded, int startIndex, int length, int key) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads encoded[startIndex] up to encoded[startIndex + length - 1]. A negative length
            // throws NegativeArraySizeException when the array is created, and a range past the
            // end throws ArrayIndexOutOfBoundsException.
            output[i] = (char) (encoded[startIndex + i] ^ key);
        }
        return new String(output);

    }

}
