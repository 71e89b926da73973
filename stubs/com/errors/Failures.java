// Stand-in for the Kotlin collection check that a collection expected empty has an element.
package com.errors;

import java.util.Iterator;

public final class Failures {
    private Failures() {
    }

    public static IllegalStateException unexpectedElement(Iterator<?> it) {
        return new IllegalStateException("Collection has an unexpected element: " + it.next());
    }
}
