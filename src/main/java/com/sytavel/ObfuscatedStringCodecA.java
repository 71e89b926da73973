/*
 * Static helpers that turn encoded data back into text. decodeString reads pairs of hex characters
 * into bytes and XORs each byte with a key built from digits. decodeShortArray XORs a run of
 * shorts with a mask to make chars. getKeyOffset XORs a fixed constant with
 * _u6e2u6dfu6e4u6e2.ۦ۟ۥۢ.
 */
package com.sytavel;

import androidx.media3.session.legacy._u6e2u6dfu6e4u6e2;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringCodecA {
   public static int seedA = 770;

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

      for (int index = 0; index < length; index++) {
         // index % keyLength wraps the key, so byte keyLength uses key character 0 again.
         bytes[index] = (byte)(bytes[index] ^ key.charAt(index % keyLength));
      }

      // position stays at 1, so this only ends for fewer than two bytes
      for (; position < bytes.length; position = "".length() + 1) {
      }

      return new String(bytes);
   }

   /**
    * Reads count shorts starting at data[offset], XORs each with mask and keeps the low 16 bits as
    * a char. For example, 0x68 ^ 0 gives 'h'.
    */
   public static String decodeShortArray(short[] data, int offset, int count, int mask) {
      char[] chars = new char[count];

      for (int index = 0; index < count; index++) {
         chars[index] = (char)(data[offset + index] ^ mask);
      }

      return new String(chars);
   }

   public static int getKeyOffset() {
      return 0xFFFFFDAB ^ _u6e2u6dfu6e4u6e2.ۦ۟ۥۢ;
   }

   public static int getHashCode(Object value) {
      return value.hashCode();
   }
}
