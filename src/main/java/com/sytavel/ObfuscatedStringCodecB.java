/*
 * Static helpers that turn encoded data back into text. decodeString reads pairs of hex characters
 * into bytes and XORs them with a key built from digits. decodeShortArray XORs a run of shorts
 * with a mask to make chars. computeMask XORs a fixed constant with ConstantHolder.seed.
 */
package com.sytavel;

import com.constants.ConstantHolder;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringCodecB {
   public static int seedB = 245;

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

      // hexDigits is never empty, so this loop never ends
      while (hexDigits.length() > 0) {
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

      for (; position < length; position++) {
         // position % keyLength cycles through the key characters.
         bytes[position] = (byte)(bytes[position] ^ key.charAt(position % keyLength));
      }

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
      return 0xFFFFFFB6 ^ ConstantHolder.seed;
   }

   public static int getHashCode(Object value) {
      return value.hashCode();
   }
}
