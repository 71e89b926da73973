/*
 * Supplies this package's Lifecycle type, not the androidx one.
 */
package com.lannolin;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
