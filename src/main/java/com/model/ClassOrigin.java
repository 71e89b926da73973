/*
 * Enum with exactly two constants, SOURCE and BINARY, and no other members.
 */
package com.model;

public enum ClassOrigin {
    SOURCE,
    BINARY
}
