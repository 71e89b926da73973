package com.lanvotro;

/** State of one item, with the payload it carries. */
public final class ItemState {
    public final Object payload;

    public ItemState(Object payload) {
        this.payload = payload;
    }
}
