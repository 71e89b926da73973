package com.marker;

/**
 * Marks the constructor of com.app.SwitchCallback that builds the "no recharge records" empty
 * state (kind 19).
 */
public final class EmptyStateMarker {
}
