package com.entries;

/** Something with a name; ComparatorByKind kind 26 orders by it. */
public interface NamedEntry {
    String getName();
}
