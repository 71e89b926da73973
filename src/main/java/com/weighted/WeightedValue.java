package com.weighted;

/** A value with a weight, by which such values are ordered, lightest first. */
public class WeightedValue {
    public int weight;
}
