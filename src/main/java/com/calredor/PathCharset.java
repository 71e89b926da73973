/*
 * A BitSet copied from CharsetA.INSTANCE, adding bits 47 and 63, clearing 61, 38 and 43.
 */
package com.calredor;

import java.util.BitSet;

public final class PathCharset extends BitSet {
    public PathCharset() {
        or(CharsetA.INSTANCE);
        set(47);
        set(63);
        clear(61);
        clear(38);
        clear(43);
    }
}
