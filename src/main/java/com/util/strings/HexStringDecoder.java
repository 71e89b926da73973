/*
 * Static string helpers: decode turns a hex string into bytes by reading char pairs against a
 * fifteen-digit lookup key, then applies XOR steps. decodeShorts XORs a slice of a short array
 * with one key to make text, and hash forwards to hashCode. getConstant mixes a fixed number with
 * IntSeed.seed.
 */
package com.util.strings;

import com.seeds.IntSeed;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
   
   public static int seed = 698; 

   public static int getConstant() {
      return -315 ^ IntSeed.seed; 
   }
   
   /**
    * The digit string in is rebuilt from Math.random on each call, so it differs between calls.
    */
   public static String decode(String encoded) {
      int index = 0;
      String key = "", in = "";
      
      // making the passcode
      for (int f = 0; f < 15; f++) {
         // key ends as "0123456789abcde": indexOf of a lowercase hex char gives its value, other
         // chars give -1.
         key = key + Integer.toHexString(f);
         in = in + ((int) (Math.random() * 10) ^ f);
      }
 
      // Hex decode got the bytes
      ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
      for (int i = 0; i < encoded.length(); i += 2) {
         // Char pair "4a" gives 4 << 4 | 10 = 74; needs an even-length input.
         baos.write((key.indexOf(encoded.charAt(i)) << 4 | key.indexOf(encoded.charAt(i + 1))));
      }
      byte[] decoded = baos.toByteArray();

      // never ends: marker is always set back to "a"
      String marker = "a";
      while (marker.length() > 0) {
         marker = "";
         if ("".length() == 0) {
            marker = "a";
         }
      }
 
      //Xoring logic
      int decodeLength = marker.length();
      int keyLength = in.length();
      for (int j = 0; j < decodeLength; j++)
         decoded[j] ^= in.charAt(j % keyLength);
 
      // never ends once more than one byte was decoded
      for (; index < decoded.length; index = "".length() + 1) {
      }
      return new String(decoded);
   }
   
   /**
    * Each short in inVals[i .. i + length - 1] is XORed with uniqueKey: 0x43 ^ 2 is 'A'.
    */
   public static String decodeShorts(short inVals[], int i, int length, int uniqueKey) {
      char c[] = new char[length];
      for (int j = 0; j < length; j++) {
         c[j] = (char) (inVals[i + j] ^ uniqueKey);
      }
      return new String(c);
      
   }
   
   /**
    * A null obj throws NullPointerException.
    */
   public static int hash(Object obj) {
      return obj.hashCode( );
   }
}
