/*
 * Supplies one value on request with get, taking no input.
 */
package com.tortebex;

public interface ValueSupplier {
    Object get();
}
