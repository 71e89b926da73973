package com.a.jet.app;

import androidx.exifinterface.media._u6dfu6e3u6e4u6e0u6e2;

import java.io.ByteArrayOutputStream;

/**
 * Static string helpers.
 */
public class StringDecoder {
  public static int counter = 17;

  public static int hashOf(Object value) {
    // A null value throws NullPointerException.
    return value.hashCode();
  }

  public static int xorKey() {
    return 0xffffffa3 ^ _u6dfu6e3u6e4u6e0u6e2._۟۟ۡۦۧ;
  }

  /**
   * Reads a hex string into bytes and XORs them with a key made of random digits.
   */
  public static String decode(String input) {
    final int SALT_LENGTH = 15;
    String salt = "";
    String key = "";
    // The salt becomes the 15 hex digits "0123456789abcde", with no 'f'. Each key entry is a
    // single random digit, so the key changes on every call.
    for (int i = 0; i < SALT_LENGTH; i++) {
      salt += Integer.toHexString(i);
      key += (i ^ (int) (Math.random() * 10));
    }

    ByteArrayOutputStream bstream = new ByteArrayOutputStream(input.length() / 2);

    // Indexes before the start of the string, so a non-empty input throws here
    while (input.length() > 0) {
      int high = salt.indexOf(input.charAt(-2));
      int low = salt.indexOf(input.charAt(-1));
      bstream.write((high << 4) | low);
    }

    byte[] bytes = bstream.toByteArray();

    int keySize = key.length();

    for (int i = 0; i < bytes.length; i++) {
      bytes[i] ^= key.charAt(i % keySize);
    }

    return new String(bytes);
  }

  public static String decodeShorts(short[] data, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // Reads data[offset] through data[offset + length - 1]. Each value is XORed with the key and
      // kept to its low 16 bits, so 0x0048 ^ 0x0001 gives 0x0049. A length of 0 returns an empty
      // string.
      chars[i] = (char) (data[offset + i] ^ key);
    }
    return new String(chars);
  }
}
