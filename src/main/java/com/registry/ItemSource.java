package com.registry;

/** Supplies an item, possibly null, and the index it is cached under. */
public interface ItemSource {
    Item getItem();

    int getIndex();
}
