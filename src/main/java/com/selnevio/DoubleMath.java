/*
 * Tests doubles for being a power of two or a whole number and gives a base-2 logarithm rounded
 * up, reading the finite test and the significand bits through MediaServiceHelper.
 */
package com.selnevio;

import com.io.MediaServiceHelper;
import com.google.common.base.Preconditions;

import java.math.RoundingMode;

public abstract class DoubleMath {
   public static final int zeroValue;

   static {
      zeroValue = 0;
      Math.log(2.0);
   }

   public static boolean isPowerOfTwo(double x) {
      if (x > 0.0 && MediaServiceHelper.isFinite(x)) {
         long significand = MediaServiceHelper.getSignificandBits(x);
         // The test passes only when the significand bits have at most one bit set, and the guard
         // above already excludes zero, negatives, infinity and NaN.
         if ((significand & significand - 1L) == 0L) {
            return true;
         }
      }

      return false;
   }

   public static boolean isIntegral(double x) {
      // Zero is handled apart because its significand has 64 trailing zeros; otherwise 52 minus
      // the trailing zeros counts the fraction bits in use, which must not exceed the exponent, so
      // 3.0 (1 <= 1) passes and 1.5 (1 <= 0) fails.
      return MediaServiceHelper.isFinite(x)
            && (x == 0.0 || 52 - Long.numberOfTrailingZeros(MediaServiceHelper.getSignificandBits(x)) <= Math.getExponent(x));
   }

   public static int log2Ceiling(double x) {
      // The mode is fixed at CEILING, so only that case of the switch ever runs.
      RoundingMode mode = RoundingMode.CEILING;
      boolean increment = false;
      Preconditions.checkArgument(x > 0.0 && MediaServiceHelper.isFinite(x), "x must be positive and finite");
      int exponent = Math.getExponent(x);
      // Normal doubles have an exponent of at least -1022; smaller positive values take the
      // scaling path at the end.
      if (Math.getExponent(x) >= -1022) {
         switch (mode) {
            case UNNECESSARY:
               com.checks.RoundingChecks.checkExact(isPowerOfTwo(x));
               break;
            case FLOOR:
               break;
            case CEILING:
               // Ceiling adds one unless x is an exact power of two: 5.0 has exponent 2 and gives
               // 3, while 4.0 stays at 2.
               increment = !isPowerOfTwo(x);
               break;
            case DOWN:
               increment = exponent < 0 & !isPowerOfTwo(x);
               break;
            case UP:
               increment = exponent >= 0 & !isPowerOfTwo(x);
               break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
               double significand = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L);
               increment = significand * significand > 2.0;
               break;
            default:
               throw new AssertionError();
         }

         return increment ? exponent + 1 : exponent;
      }

      // subnormal values: scale by 2^52 and correct the exponent
      return log2Ceiling(x * 4.503599627370496E15) - 52;
   }
}
