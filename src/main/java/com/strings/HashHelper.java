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

    /** A new builder holding a, b, c, d and e in order, for the caller to append more. */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
