/*
 * Decodes strings by the same two routes as its sibling codec: XOR of a short-array slice with an
 * int key, or hex pairs read into bytes and then XORed with a key string built per call from
 * Math.random digits. It also offers a hash helper, a masked int and a mutable static seed.
 */
package com.galtevo;

import com.google.android.flexbox.u6e6u6e8u6e1u6e5;

import java.io.ByteArrayOutputStream;

public class TextCodec {
	public static int seed = 628;
	
	public static int mask() {
		return (0xfffffc66 ^ u6e6u6e8u6e1u6e5._ۢۤۦۦ);
	}
	
	/**
	 * Output char i is chars[offset + i] XORed with mask, so offset + length must lie within the
	 * array.
	 */
	public static String decodeChars(short[] chars, int offset, int length, int mask) {
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (chars[offset + i] ^ mask);
		}
		return new String(result);
	};

	public static String decode(String hex) {
		String key = "";
		String decoded = "";
		for (int i = 0; i < 15; i++) {
			key += Integer.toHexString(i);
			decoded += (int) (Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream os = new ByteArrayOutputStream(hex.length() / 2);
		// Each byte uses two characters, so an odd-length hex string throws on its last pair, and
		// characters outside 0 to e give -1.
		for (int i = 0; i < hex.length(); i += 2) {
			int index = key.indexOf(hex.charAt(i));
			int index2 = key.indexOf(hex.charAt(i + 1));
			int value = (index << 4) | index2;
			os.write(value);
		}
		byte[] bs = os.toByteArray();
		String marker = "a";
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		for (int j = 0, n = marker.length(), m = decoded.length(); j < n; j++) {
			bs[j] ^= decoded.charAt(j % m);
		}
		for (int i = 0; i < bs.length; i = "".length() + 1) {}
		return new String(bs);
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}
}
