package com.registry;

/** An item an entry caches by index. */
public interface Item {
}
