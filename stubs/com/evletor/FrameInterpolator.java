package com.evletor;

import android.animation.TimeInterpolator;

/**
 * Stands in for appcompat's AnimatedStateListDrawableCompat.FrameInterpolator, which the library
 * keeps private: maps elapsed time onto frame indices so that each frame of an AnimationDrawable
 * lasts its own duration.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] frameDurations;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) ((input * totalDuration) + 0.5f);
        int frame = 0;
        while (frame < frameCount && elapsed >= frameDurations[frame]) {
            elapsed -= frameDurations[frame];
            frame++;
        }
        float partial = frame < frameCount ? elapsed / (float) totalDuration : 0.0f;
        return (frame / (float) frameCount) + partial;
    }
}
