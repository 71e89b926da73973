/*
 * Immutable holder of two ZXing ResultPoint values and an int index. toString joins them as
 * first/second/index.
 */
package com.sytavel;

import com.google.zxing.ResultPoint;

public final class IndexedPair {
   public final ResultPoint first;
   public final ResultPoint second;
   /**
    * The only field IndexComparator compares on.
    */
   public final int index;

   public IndexedPair(ResultPoint first, ResultPoint second, int index) {
      this.first = first;
      this.second = second;
      this.index = index;
   }

   @Override
   public final String toString() {
      return this.first + "/" + this.second + "/" + this.index;
   }
}
