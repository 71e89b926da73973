package com.a.jet.data;

import androidx.databinding.library.baseAdapters.u6e6u6e7u6e6u6e6;

import java.io.ByteArrayOutputStream;

/**
 * Static string helpers.
 */
public class ByteCodec {
  public static int seed = 653;

  public static int hashOf(Object value) {
    // A null value throws NullPointerException.
    return value.hashCode();
  }

  /**
   * Reads a hex string into bytes; the XOR step uses a key made of random digits.
   */
  public static String decode(String input) {
    final int SALT_LENGTH = 15;
    String salt = "";
    String key = "";
    // The salt is "0123456789abcde", and the key is 15 random digits that differ on every call.
    for (int i = 0; i < SALT_LENGTH; i++) {
      salt += Integer.toHexString(i);
      key += (i ^ (int) (Math.random() * 10));
    }

    ByteArrayOutputStream bstream = new ByteArrayOutputStream(input.length() / 2);

    // Characters are read in pairs, high nibble first, so "1a" becomes 0x1a. An odd-length input
    // throws at charAt(i + 1).
    for (int i = 0; i < input.length(); i = i + 2) {
      int high = salt.indexOf(input.charAt(i));
      int low = salt.indexOf(input.charAt(i + 1));
      bstream.write((high << 4) | low);
    }

    byte[] bytes = bstream.toByteArray();
    int length = bytes.length;

    int keySize = key.length();

    // Indexes before the start of the array, so non-empty data throws here
    while (length > 0) {
      bytes[-1] ^= key.charAt(-1 % keySize);
    }
    for (int i = 0; i < bytes.length; i = "".length() + 1) {
    }

    return new String(bytes);
  }

  public static int xorKey() {
    return 0xfffffca4 ^ u6e6u6e7u6e6u6e6.ۦۦۥۧ;
  }

  /**
   * Each short is XORed with the key and truncated to a char. A length of 0 returns an empty
   * string.
   */
  public static String decodeShorts(short[] data, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (data[offset + i] ^ key);
    }
    return new String(chars);
  }
}
