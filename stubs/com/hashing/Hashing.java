package com.hashing;

/**
 * Stands in for the hashCode of Compose's packed value classes (Compose is not served here): the
 * hash of the packed long.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
