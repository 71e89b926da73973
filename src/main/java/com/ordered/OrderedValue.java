package com.ordered;

/** A value with an order, by which such values are sorted, lowest first. */
public class OrderedValue {
    public int order;
}
