package com.semantics;

/**
 * Stands in for Compose ui's AccessibilityAction: a label and the function the action runs.
 */
public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
