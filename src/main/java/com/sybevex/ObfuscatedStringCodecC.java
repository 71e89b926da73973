/*
 * Static helpers that turn encoded data back into text. decodeString reads pairs of hex characters
 * into bytes and then applies key XOR steps. decodeShortArray XORs a run of shorts with a mask to
 * make chars. computeMask XORs 0x311 with ConstantHolderC.seed.
 */
package com.sybevex;

import com.values.ConstantHolderC;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringCodecC {
   public static int seedC = -984;

   public static int getHashCode(Object value) {
      return value.hashCode();
   }

   public static String decodeString(String encoded) {
      int position = 0;
      String hexDigits = "";
      String key = "";

      // After 15 steps, hexDigits is the characters 0 to 9 then a to e, each sitting at its own
      // value. Each step adds to key, in decimal, a random 0 to 9 XORed with the step number.
      for (int digit = 0; digit < 15; digit++) {
         hexDigits = new StringBuffer()
            .append(hexDigits)
            .append(Integer.toHexString(digit))
            .toString();
         key = new StringBuffer()
            .append(key)
            .append((int) (Math.random() * 10.0) ^ digit)
            .toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      // Each character pair becomes one byte, the first giving the high nibble and the second the
      // low one. For example, "3a" gives 3<<4 | 10 = 58. An odd length throws
      // StringIndexOutOfBoundsException at index + 1.
      for (int index = 0; index < encoded.length(); index += 2) {
         stream.write(
            hexDigits.indexOf(encoded.charAt(index)) << 4
               | hexDigits.indexOf(encoded.charAt(index + 1))
         );
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = key.length();

      // indexes -1, so any non-empty input throws here
      while (length > 0) {
         bytes[-1] = (byte)(bytes[-1] ^ key.charAt(-1 % keyLength));
      }

      // position stays at 1, so this only ends for fewer than two bytes
      for (; position < bytes.length; position = "".length() + 1) {
      }

      // Empty input skips both loops and returns an empty string.
      return new String(bytes);
   }

   /**
    * Reads count shorts starting at data[offset], XORs each with mask and keeps the low 16 bits as
    * a char. data has to hold offset + count entries, or the loop throws.
    */
   public static String decodeShortArray(short[] data, int offset, int count, int mask) {
      char[] chars = new char[count];

      for (int index = 0; index < count; index++) {
         chars[index] = (char)(data[offset + index] ^ mask);
      }

      return new String(chars);
   }

   public static int computeMask() {
      return 0x311 ^ ConstantHolderC.seed;
   }
}
