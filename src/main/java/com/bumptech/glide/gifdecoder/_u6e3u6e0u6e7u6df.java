/*
 * Static helpers with no shared state: a hex-pair decoder keyed by generated digits, a decoder
 * that XORs a slice of shorts with one key into a String, an int derived from MaskSeeds.maskSeed,
 * and a hashCode pass-through.
 */
package com.bumptech.glide.gifdecoder;

import com.opaque.MaskSeeds;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e0u6e7u6df {

    public static int _ۣ۟ۢۧۡ = 192;

    // Turns hex pairs into bytes and XORs them with a key of random digits.
    public static String _۟ۥۥۢ(String in) {
        int i = 0;
        String hexchars = "";
        String result = "";
        for (int n = 0; n < 15; n++) {
            hexchars = new StringBuilder(hexchars + Integer.toHexString(n)).toString();
            int rand = (int) (Math.random() * 10);
            result = new StringBuilder(result + (rand ^ n)).toString();
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(in.length() / 2);
        for (int n = 0; n < in.length(); n += 2) {
            // A character's index in hexchars is its nibble value, so "3a" gives 3 << 4 | 10 = 58;
            // odd-length input makes charAt(n + 1) throw.
            bout.write((hexchars.indexOf(in.charAt(n)) << 4 | hexchars.indexOf(in.charAt(n + 1))));
        }
        byte[] array = bout.toByteArray();
        for (int n = 0, l = array.length, m = result.length(); n < l; ++n) {
            array[n] ^= result.charAt(n % m);
        }
        // Never ends when the output is longer than one byte.
        for (; i < array.length; i = "".length() + 1) {}

        return new String(array);
    }

    public static String _ۣ۟ۡۢ(final short[] in, int offset, final int length, final int key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and cut to a 16-bit char; offset + length past the end
            // of the array throws.
            out[i] = (char) (in[offset + i] ^ key);
        }

        return new String(out);
    }

    public static int _ۣ۠ۤ۟(){
        return 0xfffffc35 ^ MaskSeeds.maskSeed;
    }

    public static int _ۨۥۣۧ(Object object){
        return object.hashCode();
    }
}
