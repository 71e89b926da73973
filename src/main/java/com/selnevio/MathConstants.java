/*
 * Exposes an int constant that is set to zero when the class loads.
 */
package com.selnevio;

import java.math.BigInteger;

public abstract class MathConstants {
   public static final int zeroValue;

   static {
      zeroValue = 0;
      new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
      Math.log(10.0);
      Math.log(2.0);
   }
}
