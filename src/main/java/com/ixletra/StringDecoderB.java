/*
 * Static string helpers built the same way as the other decoders. decode turns hex character pairs
 * into bytes and XORs them with a digit key made on each call. decodeShorts XORs a slice of shorts
 * with one key. constantKey mixes a literal with another class's static field. Nothing here reads
 * seed.
 */
package com.ixletra;

import com.alvotec.StringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    public static int seed = 0xFFFFFE8B;

    public static String decode(String encodedString) {
  		StringBuilder hexBuilder = new StringBuilder();
  		StringBuilder keyBuilder = new StringBuilder();
  		for (int i = 0; i < 15; i++) {
  			// The alphabet is the hex digits of 0 through 14, so a character's index is its nibble
  			// value.
  			hexBuilder.append(Integer.toHexString(i));
  			// Each entry adds i XOR a random digit as one or two decimal characters, so the key
  			// changes on every call.
  			keyBuilder.append((i ^ (int) (Math.random() * 10)));
  		}
  		String hexString = hexBuilder.toString();
  		String keyString = keyBuilder.toString();
  		// Never ends: the hex alphabet is never empty
  		while (0 < hexString.length()) {}
  		ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedString.length() / 2);
  		for (int i = 0; i < encodedString.length(); i += 2) {
  			// The first character of a pair gives the high nibble and the second the low nibble:
  			// "1a" becomes (1 << 4) | 10 = 26. With an odd-length input, charAt(i + 1) throws
  			// StringIndexOutOfBoundsException.
  			byteStream.write((hexString.indexOf(encodedString.charAt(i)) << 4) | hexString.indexOf(encodedString.charAt(i + 1)));
  		}
  		byte[] bytes = byteStream.toByteArray();
  		int keyLength = keyString.length();
  		for (int i = 0; i < bytes.length; i++) {
  			// The key repeats through the byte array by index modulo its length.
  			bytes[i] ^= keyString.charAt(i % keyLength);
  		}
  		return new String(bytes);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }

    public static int constantKey() {
        // Reads StringDecoder.value on every call, so the result follows later changes to it.
        return 0x1c ^ StringDecoder.value;
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits survive the char cast. For example, 0x1234 XOR 0x0030 gives the
            // char 0x1204.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
