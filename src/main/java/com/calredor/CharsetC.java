/*
 * A BitSet built as a copy of CharsetA.INSTANCE, minus bit 59.
 */
package com.calredor;

import java.util.BitSet;

public final class CharsetC extends BitSet {
    public CharsetC() {
        or(CharsetA.INSTANCE);
        clear(59);
    }
}
