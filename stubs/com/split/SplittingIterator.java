// Stand-in for Guava's Splitter.SplittingIterator, which Guava keeps private. This is the one of
// Splitter.on(CharMatcher): the strategy's delegate is the matcher, and each character it matches
// ends a piece.
package com.split;

import com.adapter.TypedWrapper;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.AbstractIterator;

public final class SplittingIterator extends AbstractIterator<String> {
    private final CharMatcher separator;
    private final CharSequence toSplit;
    private int offset;

    public SplittingIterator(TypedWrapper strategy, Splitter splitter, CharSequence toSplit, int kind) {
        this.separator = (CharMatcher) strategy.delegate;
        this.toSplit = toSplit;
    }

    @Override
    protected String computeNext() {
        if (offset < 0) {
            return endOfData();
        }
        int end = separator.indexIn(toSplit, offset);
        String piece;
        if (end < 0) {
            piece = toSplit.subSequence(offset, toSplit.length()).toString();
            offset = -1;
        } else {
            piece = toSplit.subSequence(offset, end).toString();
            offset = end + 1;
        }
        return piece;
    }
}
