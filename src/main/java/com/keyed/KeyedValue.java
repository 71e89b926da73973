package com.keyed;

/** A value stored under a key; ComparatorByKind kind 1 orders by the key. */
public class KeyedValue {
    public final String key;

    public KeyedValue(String key) {
        this.key = key;
    }
}
