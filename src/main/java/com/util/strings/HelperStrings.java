/*
 * Static string helpers: decodeShorts XORs a slice of shorts with a key to build text, and decode
 * reads hex pairs into bytes and XORs them with a digit string made per call. getConstant mixes a
 * fixed number with a field of an imported class.
 */
package com.util.strings;

import androidx.profileinstaller._u6dfu6e1u6e6u6e7u6df;

import java.io.ByteArrayOutputStream;

public class HelperStrings {
	public static int seed = -880; 
	
	public static int getConstant() {
		return -470 ^ _u6dfu6e1u6e6u6e7u6df._۟ۥۢۢ۟;
	}

	/**
	 * Uses inVals[i] through inVals[i + length - 1]; e.g. 0x43 ^ 2 gives 'A'.
	 */
	public static String decodeShorts(short inVals[], int i, int length, int uniqueKey) {
		char c[] = new char[length];
		for (int j = 0; j < length; j++) {
			c[j] = (char) (inVals[i + j] ^ uniqueKey);
		}
		return new String(c);

	}

	public static String decode(String encoded) {
		int index = 0;
		String key = "";
		String in = "";
		for (int f = 0; f < 15; f++) {
			// Only lowercase 0 to e are in key, so indexOf returns -1 for any other char.
			key = key + Integer.toHexString(f);
			in = in + ((int) (Math.random() * 10) ^ f);
		}

		// Hex decode got the bytes
		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
		for (int i = 0; i < encoded.length(); i += 2) {
			// Pair "4a" yields 4 << 4 | 10 = 74; an odd-length input fails on charAt(i + 1).
			baos.write((key.indexOf(encoded.charAt(i)) << 4 | key.indexOf(encoded.charAt(i + 1))));
		}
		byte[] decoded = baos.toByteArray();

		// Xoring logic
		int decodeLength = decoded.length;
		int keyLength = in.length();
		// Byte j takes digit j % keyLength, so the digits repeat.
		for (int j = 0; j < decodeLength; j++)
			decoded[j] ^= in.charAt(j % keyLength);

		// never ends once more than one byte was decoded
		for (; index < decoded.length; index = "".length() + 1) {
		}
		return new String(decoded);
	}
	
	public static int hash(Object obj) {
		// Null obj throws NullPointerException.
		return obj.hashCode();
	}
}
