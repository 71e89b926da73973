package com.motion;

/**
 * Stands in for the Compose animation clock that drives a DensityScope's progress (Compose is not
 * served here); DensityScope only holds it, so it has no members here.
 */
public interface FrameAnimator {
}
