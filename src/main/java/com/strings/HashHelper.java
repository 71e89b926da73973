package com.strings;

/**
 * String-building helpers that R8 outlined from the toString methods of several classes.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String appendTo(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
