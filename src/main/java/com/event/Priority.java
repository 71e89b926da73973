/*
 * Three fixed priority levels; every Event must carry one of them.
 */
package com.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority() {
    }
}
