// Stand-in for Guava's Splitter.Strategy, which Guava keeps private: makes the iterator over the
// pieces of a sequence.
package com.split;

import com.google.common.base.Splitter;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterator(Splitter splitter, CharSequence toSplit);
}
