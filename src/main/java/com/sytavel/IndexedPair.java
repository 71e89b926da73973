package com.sytavel;

import com.tags.Tag;

/**
 * Holds two tags and an index, all final; IndexComparator orders pairs by the index.
 */
public final class IndexedPair {
   public final Tag first;
   public final Tag second;
   public final int index;

   public IndexedPair(Tag first, Tag second, int index) {
      this.first = first;
      this.second = second;
      this.index = index;
   }

   @Override
   public final String toString() {
      return this.first + "/" + this.second + "/" + this.index;
   }
}
