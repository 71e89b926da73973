package com.ranked;

/** A value with a rank; ComparatorByKind kind 2 orders by it, lowest first. */
public class RankedValue {
    public int rank;
}
