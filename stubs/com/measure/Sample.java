// Stand-in for an unidentified library's measured sample: its position and its value.
package com.measure;

public final class Sample {
    public final int index;
    public final float value;

    public Sample(int index, float value) {
        this.index = index;
        this.value = value;
    }
}
