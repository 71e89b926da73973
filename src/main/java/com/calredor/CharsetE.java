/*
 * A BitSet copied from CharsetA.INSTANCE, with bits 47 and 63 added.
 */
package com.calredor;

import java.util.BitSet;

public final class CharsetE extends BitSet {
    public CharsetE() {
        or(CharsetA.INSTANCE);
        set(47);
        set(63);
    }
}
