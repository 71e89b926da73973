/*
 * Marker type for context keys; it declares no methods.
 */
package com.soldario;

public interface Key {
}
