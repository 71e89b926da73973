/*
 * Maps integer indexes to items; putting an existing index replaces its item.
 */
package com.registry;

import java.util.HashMap;
import java.util.Map;

/** Items by index. */
public final class ItemCache {
    public final Map<Integer, Item> map = new HashMap<>();
}
