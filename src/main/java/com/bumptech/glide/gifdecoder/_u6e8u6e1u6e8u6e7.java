/*
 * Static helpers with no shared state: a hex-pair decoder keyed by generated digits, an int
 * derived from the static field of u6e6u6e4u6e0u6e4, a hashCode pass-through, and a decoder that
 * XORs a slice of shorts with one key into a String.
 */
package com.bumptech.glide.gifdecoder;

import java.io.ByteArrayOutputStream;

public class _u6e8u6e1u6e8u6e7 {

    public static int _ۣ۟ۢۧ = -775;

    // Turns hex pairs into bytes and XORs them with a key of random digits.
    public static String _ۨۢۧ۠(String strIn) {
        int i = 0;
        String hexchars = "";
        String result = "";
        for (int n = 0; n < 15; n++) {
            hexchars = new StringBuilder(hexchars + Integer.toHexString(n)).toString();
            int rand = (int) (Math.random() * 10);
            result = new StringBuilder(result + (rand ^ n)).toString();
        }

        // Never ends: the hex alphabet is never empty.
        while (hexchars.length() > 0) {}

        ByteArrayOutputStream bout = new ByteArrayOutputStream(strIn.length() / 2);
        for (int n = 0; n < strIn.length(); n += 2) {
            bout.write((hexchars.indexOf(strIn.charAt(n)) << 4 | hexchars.indexOf(strIn.charAt(n + 1))));
        }
        byte[] array = bout.toByteArray();
        int l = array.length;
        int m = result.length();
        for (; i < l; i++) {
            // The key repeats every m bytes, and m is at least 15 because each of the 15 appended
            // values rand ^ n has one or two digits.
            array[i] ^= result.charAt(i % m);
        }

        return new String(array);
    }

    public static int _ۣۦۡۦ(){
        // That field starts at 477 but is public and writable, so the result follows any
        // reassignment.
        return 0x127 ^ u6e6u6e4u6e0u6e4._۟ۥۦۡ۟;
    }

    public static int _ۣ۟ۡ۟(Object object) {
        // A null object throws NullPointerException here.
        return object.hashCode();
    }

    public static String _۟۟ۤۢۥ(final short[] in, int offset,
                                final int length, final int key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            out[i] = (char) (in[offset + i] ^ key);
        }

        return new String(out);
    }

}
