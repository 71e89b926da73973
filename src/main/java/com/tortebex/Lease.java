/*
 * One-shot lease. The volatile released flag is visible across threads, and ensureNotReleased
 * throws IllegalStateException once it is set.
 */
package com.tortebex;

public final class Lease {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (released) throw new IllegalStateException("Already released");
    }

}
