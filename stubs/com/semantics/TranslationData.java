package com.semantics;

import java.util.Map;

/**
 * Stands in for Compose ui's SemanticsNode (Compose does not link here): a node's id and its own
 * semantics properties, by key.
 */
public final class TranslationData {
    public final int id;
    public final Map<PropertyKey, Object> properties;

    public TranslationData(int id, Map<PropertyKey, Object> properties) {
        this.id = id;
        this.properties = properties;
    }
}
