package com.dorririx;

/** String building for messages. */
public final class Injector {
    private Injector() {
    }

    /** The message followed by the value, as "message" + value. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    /** Appends the count and the closing text to a message under way and returns the message. */
    public static String finishMessage(StringBuilder message, int count, String tail) {
        return message.append(count).append(tail).toString();
    }

    /** "prefix" + first + "separator" + second, as in "length:3,position:5". */
    public static String concatValues(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
