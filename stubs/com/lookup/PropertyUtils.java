package com.lookup;

import com.semantics.PropertyKey;

import java.util.Map;

/**
 * Stands in for Compose ui's SemanticsConfigurationKt.getOrNull: a property's value, or null when
 * the node does not have it.
 */
public abstract class PropertyUtils {
    public static Object getOrNull(Map<PropertyKey, Object> properties, PropertyKey key) {
        return properties.get(key);
    }
}
