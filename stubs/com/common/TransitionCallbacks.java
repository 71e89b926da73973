package com.common;

/**
 * Stands in for a transition listener of the Material/androidx transition code (kept private
 * there): told when the transition's animator starts, ends and is cancelled.
 */
public interface TransitionCallbacks {
    void onStart();

    void onEnd();

    void onCancel();
}
