package com.raltaria;

/**
 * Stands in for appcompat's AnimatedStateListDrawableCompat.Transition, which the library keeps
 * private: one drawable state transition that can be started, reversed and cancelled.
 */
public abstract class Animatable {
    public abstract void startAnimation();

    public abstract void cancelAnimation();

    /** Whether this transition can be played backwards. */
    public abstract boolean isReversed();

    public abstract void reverseAnimation();
}
