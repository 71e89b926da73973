package com.helper;

import java.util.Iterator;

/**
 * Error for a listener loop that finds an element where none is expected.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** The error for the next, unexpected element of it. */
    public static IllegalStateException newIllegalState(Iterator it) {
        return new IllegalStateException("Unexpected listener: " + it.next());
    }
}
