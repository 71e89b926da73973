/*
 * Offers small static helpers that turn encoded data back into strings and derive integers from
 * static fields: hex text to bytes, short arrays XORed into characters, a masked constant and a
 * plain hash.
 */
package com.app.dialog;

import com.mask.MaskValues;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int baseValue = -190;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(String str) {
        int index = 0;
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte, the first giving the high four bits by its
        // position in str2, e.g. "1a" gives (1 << 4) | 10 = 26; the input length must be even.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String str4 = "a";
        while (str4.length() > 0) {
            str4 = "";
            if (("".length() != 0 ? 'V' : '0') == '0') {
                str4 = "a";
            }
        }
        int length = str4.length();
        int length2 = str3.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % length2));
        }
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int maskedValue() {
        return 0x1ae ^ MaskValues.mask;
    }

    /**
     * Copies i2 values starting at offset i, XORing each with i3, e.g. 0x48 ^ 0x20 gives 0x68; i
     * through i + i2 must lie within sArr.
     */
    public static String xorChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }
}
