package com.keyed;

/** A value stored under a key, by which such values are ordered. */
public class KeyedValue {
    public final String key;

    public KeyedValue(String key) {
        this.key = key;
    }
}
