/*
 * Empty interface with no members; it only tags implementing types.
 */
package com.lannolin;

public interface Marker {
}
