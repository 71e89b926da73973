package com.sequenced;

/** A value with a sequence number, by which such values are ordered. */
public class SequencedValue {
    public Integer sequence;
}
