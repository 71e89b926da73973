/*
 * Immutable value object over a map: the constructor copies the given map and wraps it read-only,
 * so later changes to the caller's map never show, and equality and hashing follow the map's
 * contents.
 */
package com.player;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Values by key; two instances are equal when their values are. */
public final class KeyedValues {
    public static final KeyedValues DEFAULT = new KeyedValues(Collections.emptyMap());

    public final Map values;

    public KeyedValues(Map values) {
        // A null map throws NullPointerException here.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedValues && values.equals(((KeyedValues) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
