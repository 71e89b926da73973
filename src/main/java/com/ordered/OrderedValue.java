package com.ordered;

/** A value with an order; ComparatorByKind kind 5 orders by it, lowest first. */
public class OrderedValue {
    public int order;
}
