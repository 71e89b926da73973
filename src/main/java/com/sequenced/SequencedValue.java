package com.sequenced;

/** A value with a sequence number; ComparatorByKind kind 19 orders by it. */
public class SequencedValue {
    public Integer sequence;
}
