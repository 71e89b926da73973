/*
 * Turns encoded input into strings by two routes: one XORs a slice of a short array with an int
 * key, and the other reads hex character pairs into bytes and XORs them with a key string built
 * during the call. The class also returns an object's hash code, a masked int and a mutable static
 * seed.
 */
package com.galtevo;

import androidx.core.content.res.u6e6u6e1u6e6u6e5;

import java.io.ByteArrayOutputStream;

public class StringCodec
{
    public static int hashOf(Object obj)
    {
        return obj.hashCode();
    }

    public static String decodeChars(short[] segment, int startIndex, int length, int key)
    {
        // Each output char is the short at startIndex + i XORed with key, so startIndex + length
        // must not run past the end of the array.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++)
        {
            buffer[i] = (char) (segment[startIndex + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decode(String input)
    {
        String hexChars = "";
        String keyPattern = "";
        // The digit table holds only the hex digits 0 to e, and the key is fifteen digits drawn
        // from Math.random, so the key changes on each call.
        for (int i = 0; i < 15; i++)
        {
            hexChars += Integer.toHexString(i);
            keyPattern += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);

        // Two characters make each byte, so an odd-length input throws
        // StringIndexOutOfBoundsException at the last pair.
        for (int i = 0; i < input.length(); i += 2)
        {
            // A character missing from the table gives -1 here, which sets the high bits of the
            // byte written.
            int highNibble = hexChars.indexOf(input.charAt(i));
            int lowNibble = hexChars.indexOf(input.charAt(i + 1));
            int value = (highNibble << 4) | lowNibble;
            bos.write(value);
        }

        byte[] bytes = bos.toByteArray();
        // Byte i is XORed with key character i modulo the key length, so the key repeats across
        // longer inputs.
        for (int i = 0, length = bytes.length, keyLength = keyPattern.length(); i < length; i++)
        {
            bytes[i] ^= keyPattern.charAt(i % keyLength);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1)
        {
        }

        return new String(bytes);
    }

    public static int mask()
    {
        return 0xfffffecd ^ u6e6u6e1u6e6u6e5._۟ۢۦ۠ۧ;
    }

    public static int seed = -936;
}
