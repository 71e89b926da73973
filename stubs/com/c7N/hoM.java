package com.c7N;

/** Stands in for Compose runtime's composeImmediateRuntimeError (internal to that library). */
public final class hoM {
    private hoM() {
    }

    public static void DmG(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + ").");
    }
}
