/*
 * Read-only view of a media entry: id, display name and URI.
 */
package com.solnobex;

public interface MediaEntry {

    String getId();

    String getName();

    String getUri();
}
