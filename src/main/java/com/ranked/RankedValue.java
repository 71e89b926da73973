package com.ranked;

/** A value with a rank, by which such values are ordered, lowest first. */
public class RankedValue {
    public int rank;
}
