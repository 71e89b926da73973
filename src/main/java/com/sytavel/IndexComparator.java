/*
 * Sorts IndexedPair values by index, smallest first, and ignores their points; the constructor
 * argument goes unused.
 */
package com.sytavel;

import java.io.Serializable;
import java.util.Comparator;

public final class IndexComparator implements Serializable, Comparator<IndexedPair> {
   public IndexComparator(AbstractNode marker) {
   }

   public int compare(IndexedPair first, IndexedPair second) {
      return first.index - second.index;
   }
}
