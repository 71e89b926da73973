package com.dorririx;

/** String building for messages. */
public final class Injector {
    private Injector() {
    }

    /** The message followed by the value, as "message" + value. */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
