package com.id3;

import com.sollanix.StringDecoderB;

import java.io.ByteArrayOutputStream;

/**
 * Turns encoded data back into text by XOR. decodeShorts XORs a slice of shorts with a key into
 * chars, and decode turns each hex digit pair into a byte. getKey XORs a constant with
 * StringDecoderB's seed, so its result follows that class's field.
 */
public class StringCodecC {
    public static int seed = 177;


    public static int getKey() {
        return 0xfffffc9e ^ StringDecoderB.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    static public String decodeShorts(short[] in, int start, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (in[start + i] ^ key);
        }

        return new String(out);
    }

    static public String decode(String in) {
        int pos = 0;
        String hex = "";
        String key = "";
        // hex becomes the 15 digits 0 to e. key gets a random value from 0 to 9 XOR i, written in
        // decimal, so its length varies between calls.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i += 2) {
            baos.write(hex.indexOf(in.charAt(i)) << 4 | hex.indexOf(in.charAt(i + 1)));
        }
        byte[] out = baos.toByteArray();


        String z = "a";

        // Never ends: z is always reset to "a".
        while (z.length() > 0) {
            z = "";
            if ("".length() == 0)
                z = "a";
        }

        for (int i = 0, l = z.length(), lk = key.length(); i < l; i++) {
            out[i] ^= key.charAt(i % lk);
        }

        for (; pos < out.length; pos = "".length() + 1) {
        }

        return new String(out);
    }
}
