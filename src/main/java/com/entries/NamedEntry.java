package com.entries;

/** Something with a name, by which such entries are ordered. */
public interface NamedEntry {
    String getName();
}
