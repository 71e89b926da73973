/*
 * An empty interface with no members that types may implement.
 */
package com.alvotec;

public interface Marker {
}
