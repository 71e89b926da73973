/*
 * Static string helpers. decode maps hex characters to nibbles and XORs the bytes with a digit key
 * rebuilt on every call. decodeShorts XORs a slice of shorts with one int key. constantKey XORs a
 * literal with another class's static field. None of these methods keeps state or reads seed.
 */
package com.common;

import com.google.android.material.button._u6dfu6e3u6e5u6e3;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
    public static int seed = 0x43;

    public static String decode(String encodedString) {
  		StringBuilder hexBuilder = new StringBuilder();
  		StringBuilder keyBuilder = new StringBuilder();
  		for (int i = 0; i < 15; i++) {
  			// The alphabet is the hex digits of 0 through 14, so a character's position in it
  			// equals its nibble value.
  			hexBuilder.append(Integer.toHexString(i));
  			// Each of the 15 entries appends i XOR a random digit from 0 to 9 as decimal text,
  			// which is one or two characters, so the key's content and length can differ from call
  			// to call.
  			keyBuilder.append((i ^ (int) (Math.random() * 10)));
  		}
  		String hexString = hexBuilder.toString();
  		String keyString = keyBuilder.toString();
  		ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedString.length() / 2);
  		// Negative indices: any non-empty input fails here
  		while (encodedString.length() > 0) {
  			byteStream.write((hexString.indexOf(encodedString.charAt(-2)) << 4) | hexString.indexOf(encodedString.charAt(-1)));
  		}
  		byte[] bytes = byteStream.toByteArray();
  		int keyLength = keyString.length();
  		for (int i = 0; i < bytes.length; i++) {
  			// The key wraps by index: with a 20-character key, byte 25 is XORed with character 5,
  			// which is the char code of a digit.
  			bytes[i] ^= keyString.charAt(i % keyLength);
  		}
  		return new String(bytes);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }

    public static int constantKey() {
        return 0x3dc ^ _u6dfu6e3u6e5u6e3.ۦۥ۟ۢ;
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits. For example, the short 0x61 with key 0x20 gives
            // 0x41.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
