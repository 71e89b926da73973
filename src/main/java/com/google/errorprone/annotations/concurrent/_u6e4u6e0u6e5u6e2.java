/*
 * Exposes a single non-final static int field starting at zero.
 */
package com.google.errorprone.annotations.concurrent;

public class _u6e4u6e0u6e5u6e2 {
    public static int ۥۡۡۡ = 0;
}
