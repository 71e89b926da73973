package com.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose ui's SemanticsConfiguration (Compose does not link here): semantics properties by key. */
public final class SemanticsConfig {
    public final Map<PropertyKey, Object> props = new LinkedHashMap<>();
}
