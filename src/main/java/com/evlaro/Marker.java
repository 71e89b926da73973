/*
 * Empty interface with no members.
 */
package com.evlaro;

public interface Marker {
}
