package com.range;

/** One end of a range; the lower end's value must not exceed the upper end's. */
public final class RangePoint {
    public final long value;

    public RangePoint(long value) {
        this.value = value;
    }
}
