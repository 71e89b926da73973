/*
 * A BitSet built as a copy of CharsetA.INSTANCE, minus bit 59.
 */
package com.calredor;

import java.util.BitSet;

public final class CharsetB extends BitSet {
    public CharsetB() {
        or(CharsetA.INSTANCE);
        clear(59);
    }
}
