package com.marker;

/**
 * Marks the constructor of com.app.SwitchCallback that builds the "no recharge records" empty
 * state.
 */
public final class EmptyStateMarker {
}
