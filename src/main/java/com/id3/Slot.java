package com.id3;

/**
 * Immutable count, offset and checked flag; the constructor takes offset before checked.
 */
public final class Slot {
    public final int count;
    public final boolean checked;
    public final int offset;

    public Slot(int count, int offset, boolean checked) {
        this.count = count;
        this.checked = checked;
        this.offset = offset;
    }
}
