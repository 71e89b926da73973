/*
 * Static helpers that build strings from encoded input. decodeString turns pairs of characters
 * into bytes through a digit alphabet and XORs them with a key string. decodeChars XORs a range of
 * shorts with a mask, and two helpers return a hash and a constant mixed with an external field.
 */
package com.tordedex;

import com.bumptech.glide.gifdecoder.u6e6u6e4u6e0u6e4;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder
{
    public static int key = -636;

    public static String decodeString(String input)
    {
        String hexChars = "";
        String keyChars = "";
        // The alphabet is hex digits 0 to 14. For each index, the key appends a random 0 to 9
        // XORed with that index.
        for (int j = 0; j < 15; j++)
        {
            hexChars = hexChars + Integer.toHexString(j);
            keyChars = keyChars + ((int)(Math.random() * 10) ^ j);
        }
        ByteArrayOutputStream stream =
                new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0)
        {
            int value = hexChars.indexOf(input.charAt(-2)) << 4 |
                    hexChars.indexOf(input.charAt(-1));
            stream.write(value);
        }
        byte[] bytes = stream.toByteArray();
        int keyLength = keyChars.length();
        // Key characters cycle over the bytes through i % keyLength.
        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] = ((byte)(bytes[i] ^ keyChars.charAt(i % keyLength)));
        }
        return new String(bytes);
    }

    /**
     * Each short in the range is sign-extended, XORed with mask and cast to char, which keeps the
     * low 16 bits. offset + length must not exceed data.length.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask)
    {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
        {
            int value = data[(offset + i)] ^ mask;
            chars[i] = (char) value;
        }
        return new String(chars);
    }

    public static int constantValue()
    {
        // The result follows the external field's current value.
        return 0xfffffebe ^ u6e6u6e4u6e0u6e4._۟ۥۦۡ۟;
    }

    public static int hashOf(Object o)
    {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }
}
