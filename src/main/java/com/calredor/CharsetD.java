/*
 * A BitSet copied from CharsetA.INSTANCE, then bits 59 and 61 cleared.
 */
package com.calredor;

import java.util.BitSet;

public final class CharsetD extends BitSet {
    public CharsetD() {
        or(CharsetA.INSTANCE);
        clear(59);
        clear(61);
    }
}
