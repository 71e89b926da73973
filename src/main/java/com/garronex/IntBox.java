package com.garronex;

/**
 * Immutable holder for one int value, fixed when constructed.
 */
public final class IntBox {
    public final int value;

    public IntBox(final int value) {
        this.value = value;
    }
}
