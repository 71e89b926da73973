package com.semantics;

/**
 * Stands in for Compose ui's SemanticsPropertyKey (Compose does not link here): the name of one
 * semantics property or action.
 */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
