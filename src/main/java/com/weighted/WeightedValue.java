package com.weighted;

/** A value with a weight; ComparatorByKind kind 10 orders by it, lightest first. */
public class WeightedValue {
    public int weight;
}
