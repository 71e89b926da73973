package com.dorririx;

/** Message building shared by the range checks: prefix, the value, then suffix. */
public final class HashHelper {
    private HashHelper() {
    }

    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
