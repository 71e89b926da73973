/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.selnorex.shape;

public interface Tagged {
}
